/*
 * Builds the same six-tag chain as SixLevelChainRegistry, tags 1 to 6 with the default
 * NumberEncoding, in its own static initializer, which runs on first use of this class.
 */
package app.ads.csi;

import checks.ValueChecks;
import descriptors.FieldChains;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class SixLevelChainRegistryAlt implements ValueEncoder {
    public static final SixLevelChainRegistryAlt INSTANCE = new SixLevelChainRegistryAlt();

    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        FieldChains.finish(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class,
                FieldChains.tag(FieldChains.add(ProtoField.class, new ProtoFieldSpec(1, encoding)),
                2, encoding)), 3, encoding)), 4, encoding)), 5, encoding)), 6, encoding)));
    }

    /**
     * encode takes an Object context that must be an EncoderContext, and passes value to
     * ValueChecks.verify first.
     */
    @Override
    public final void encode(Object value, Object context) {
        ValueChecks.verify(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
