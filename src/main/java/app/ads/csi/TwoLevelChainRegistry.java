/*
 * Registers two ProtoField descriptors, tags 1 and 2 with the default NumberEncoding, when the
 * class initializes, and offers a single shared INSTANCE.
 */
package app.ads.csi;

import checks.ValueChecks;
import descriptors.FieldChains;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class TwoLevelChainRegistry implements ValueEncoder {
    public static final TwoLevelChainRegistry INSTANCE = new TwoLevelChainRegistry();

    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        FieldChains.finish(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class, new ProtoFieldSpec(1, encoding)),
                2, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ValueChecks.verify(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
