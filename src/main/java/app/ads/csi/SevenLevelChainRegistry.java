/*
 * Registers a chain of seven ProtoField descriptors, tags 1 through 7, all with the default
 * NumberEncoding, once when the class initializes; INSTANCE is assigned first because it is
 * declared above the static block.
 */
package app.ads.csi;

import checks.ValueChecks;
import descriptors.FieldChains;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class SevenLevelChainRegistry implements ValueEncoder {
    public static final SevenLevelChainRegistry INSTANCE = new SevenLevelChainRegistry();

    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        // Read inside out: the innermost add holds tag 1, and each enclosing tag call supplies the
        // next number up to 7 before finish.
        FieldChains.finish(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class, new ProtoFieldSpec(1, encoding)),
                2, encoding)), 3, encoding)), 4, encoding)), 5, encoding)), 6, encoding)), 7, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ValueChecks.verify(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
