/*
 * Registers a three-descriptor chain, ProtoField tags 1, 2 and 3 with the default NumberEncoding,
 * once at class initialization.
 */
package app.ads.csi;

import checks.ValueChecks;
import descriptors.FieldChains;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ThreeLevelChainRegistry implements ValueEncoder {
    public static final ThreeLevelChainRegistry INSTANCE = new ThreeLevelChainRegistry();

    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        // The innermost add carries tag 1; the two enclosing tag calls add 2 and then 3, and
        // finish closes the chain.
        FieldChains.finish(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class, new ProtoFieldSpec(1, encoding)),
                2, encoding)), 3, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ValueChecks.verify(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
