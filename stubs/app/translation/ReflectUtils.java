// Stand-in: kotlin.jvm.JvmClassMappingKt.getJavaClass under an invented name.
package app.translation;

public final class ReflectUtils {
    public static Class getJavaClass(kotlin.reflect.KClass kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
