/*
 * Provides one shared ValueEncoder instance. INSTANCE is created first at class initialization,
 * because static initializers run in source order. The static block then builds a three-level
 * descriptor and seals it once, without storing the result.
 */
package app.core;

import descriptors.DescriptorSupport;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class Depth3SerializerC implements ValueEncoder {
    public static final Depth3SerializerC INSTANCE = new Depth3SerializerC();

    // Chains tag properties 1..3 and seals them when the class loads.
    static {
        // From the inside out, a property wraps an IntegerTagHolder of 1, chain adds 2, another
        // property and chain add 3, and the outermost property is what gets sealed.
        DescriptorSupport.seal(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class, new IntegerTagHolder(1)), 2)), 3)));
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
