/*
 * Provides one shared ValueEncoder instance. INSTANCE is created first at class initialization,
 * because static initializers run in source order. The static block then builds a four-level
 * descriptor and seals it once, without storing the result.
 */
package app.core;

import descriptors.DescriptorSupport;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class Depth4SerializerA implements ValueEncoder {
    public static final Depth4SerializerA INSTANCE = new Depth4SerializerA();

    // Chains tag properties 1..4 and seals them when the class loads.
    static {
        // Read from the inside out, the innermost property wraps an IntegerTagHolder of 1 and each
        // chain call adds the next number, 2, 3 and then 4. The outermost property is what gets
        // sealed.
        DescriptorSupport.seal(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class, new IntegerTagHolder(1)), 2)), 3)), 4)));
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
