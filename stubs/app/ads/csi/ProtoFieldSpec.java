// Stand-in for the encoders library's protobuf field annotation value under the name the code
// uses: a tag and encoding, with the field it wraps (inner), if any.
package app.ads.csi;

import java.lang.annotation.Annotation;

import descriptors.FieldChains;

public final class ProtoFieldSpec implements ProtoField {
    public final int tag;
    public final NumberEncoding encoding;
    public final FieldChains.Field inner;

    public ProtoFieldSpec(int tag, NumberEncoding encoding) {
        this(tag, encoding, null);
    }

    public ProtoFieldSpec(int tag, NumberEncoding encoding, FieldChains.Field inner) {
        this.tag = tag;
        this.encoding = encoding;
        this.inner = inner;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public NumberEncoding intEncoding() {
        return encoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }
}
