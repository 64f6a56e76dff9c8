// Stand-in: kotlin-reflect's default upper bound (kotlin.Any?) under an invented name, as the stdlib's KType.
package reflection;

public final class DefaultBounds {
    public static final kotlin.reflect.KType ANY_TYPE = kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class);
}
