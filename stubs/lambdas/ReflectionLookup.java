// Stand-in: kotlin.jvm.internal.Reflection (getOrCreateKotlinClass) and the KClass it gives, under an invented name.
package lambdas;

public final class ReflectionLookup {
    public static final ReflectionLookup INSTANCE = new ReflectionLookup(null);
    private final kotlin.reflect.KClass<?> kClass;

    private ReflectionLookup(kotlin.reflect.KClass<?> kClass) {
        this.kClass = kClass;
    }

    public ReflectionLookup classRef(Class<?> c) {
        return new ReflectionLookup(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(c));
    }

    public String simpleName() {
        return kClass.getSimpleName();
    }
}
