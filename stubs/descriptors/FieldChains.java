// Stand-in for the encoders library's field descriptor builder under the name the code uses: add
// gives a field its property, tag wraps a field in the next outer one, finish registers a chain.
package descriptors;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.csi.NumberEncoding;
import app.ads.csi.ProtoFieldSpec;

public final class FieldChains {
    /** Every finished chain, outermost field first. */
    public static final List<Field> REGISTERED = new CopyOnWriteArrayList<>();

    private FieldChains() {}

    public static Field add(Class<? extends Annotation> type, ProtoFieldSpec property) {
        return new Field(type, property);
    }

    public static ProtoFieldSpec tag(Field inner, int tag, NumberEncoding encoding) {
        return new ProtoFieldSpec(tag, encoding, inner);
    }

    public static Field finish(Field outer) {
        REGISTERED.add(outer);
        return outer;
    }

    public static final class Field {
        public final Class<? extends Annotation> type;
        public final ProtoFieldSpec property;

        Field(Class<? extends Annotation> type, ProtoFieldSpec property) {
            this.type = type;
            this.property = property;
        }
    }
}
