/*
 * Provides one shared ValueEncoder instance and, during class initialization, builds and seals a
 * descriptor nested twelve levels deep. INSTANCE is created before the static block runs, because
 * static initializers run in source order. Both steps run once, on the first active use of the
 * class. The sealed result is not stored, so the block has an effect only through what
 * DescriptorSupport does with it.
 */
package app.core;

import descriptors.DescriptorSupport;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class Depth12Serializer implements ValueEncoder {
    public static final Depth12Serializer INSTANCE = new Depth12Serializer();

    // Chains tag properties 1..12 and seals them when the class loads.
    static {
        // Read from the inside out. The innermost property wraps an IntegerTagHolder of 1, and
        // each chain call around it adds the next number. The outermost chain therefore carries
        // 12, and the last property and seal are applied to it.
        DescriptorSupport.seal(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class, new IntegerTagHolder(1)), 2)), 3)), 4)), 5)), 6)),
                7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
