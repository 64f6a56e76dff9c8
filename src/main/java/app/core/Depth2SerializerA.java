/*
 * Provides one shared ValueEncoder instance. On class initialization INSTANCE is created first,
 * because static initializers run in source order. The static block then wraps an IntegerTagHolder
 * of 1 in a property, chains it with 2, wraps that in a second property and seals the result
 * without keeping it.
 */
package app.core;

import descriptors.DescriptorSupport;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class Depth2SerializerA implements ValueEncoder {
    public static final Depth2SerializerA INSTANCE = new Depth2SerializerA();

    // Chains tag properties 1..2 and seals them when the class loads.
    static {
        DescriptorSupport.seal(DescriptorSupport.property(TagProperty.class,
                DescriptorSupport.chain(DescriptorSupport.property(TagProperty.class, new IntegerTagHolder(1)), 2)));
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
