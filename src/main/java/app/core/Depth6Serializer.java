/*
 * Provides one shared ValueEncoder instance. INSTANCE is created first at class initialization,
 * because static initializers run in source order. The static block then builds a six-level
 * descriptor and seals it once, and the sealed result is not stored.
 */
package app.core;

import descriptors.DescriptorSupport;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class Depth6Serializer implements ValueEncoder {
    public static final Depth6Serializer INSTANCE = new Depth6Serializer();

    // Chains tag properties 1..6 and seals them when the class loads.
    static {
        // Read from the inside out, the innermost property wraps an IntegerTagHolder of 1. Each
        // chain call adds the next number, from 2 up to 6, and each level is wrapped in another
        // TagProperty. The outermost property is what gets sealed.
        DescriptorSupport.seal(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class, new IntegerTagHolder(1)), 2)), 3)), 4)), 5)), 6)));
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
