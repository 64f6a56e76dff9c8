// Stand-in: kotlin-reflect's KmVariance/KmType conversions under an invented name (the KType conversion is not in the app).
package app.core;

public final class TypeConversions {
    public static reflect.TypeVariance toVariance(metadata.Variance variance) {
        switch (variance) {
            case IN:
                return reflect.TypeVariance.IN;
            case OUT:
                return reflect.TypeVariance.OUT;
            default:
                return reflect.TypeVariance.INVARIANT;
        }
    }

    public static Object toType(metadata.TypeData type, ClassLoader classLoader, reflection.TypeParameterTable table, Object typeParameterOwner, int mask) {
        throw new UnsupportedOperationException("kotlin-reflect's KmType to KType conversion is not in the app");
    }
}
