/*
 * Provides one shared ValueEncoder instance. On class initialization INSTANCE is created first,
 * because static initializers run in source order. The static block then seals a single tag
 * property built around an IntegerTagHolder of 1, and the sealed result is not kept.
 */
package app.core;

import descriptors.DescriptorSupport;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class Depth1SerializerB implements ValueEncoder {
    public static final Depth1SerializerB INSTANCE = new Depth1SerializerB();

    // Seals tag property 1 when the class loads.
    static {
        DescriptorSupport.seal(DescriptorSupport.property(TagProperty.class, new IntegerTagHolder(1)));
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
