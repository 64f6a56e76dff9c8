// Stand-in: kotlin-reflect's ReflectJvmMapping javaField / javaGetter / javaSetter under an invented name. Without
// kotlin-reflect it looks the members up by the JVM names in the owner class of a callable reference (null if none).
package app.core;

import java.lang.reflect.AccessibleObject;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KProperty;

public final class ReflectionAccess {
    private static Class<?> owner(Object property) {
        if (property instanceof CallableReference) {
            Object owner = ((CallableReference) property).getOwner();
            if (owner instanceof ClassBasedDeclarationContainer) {
                return ((ClassBasedDeclarationContainer) owner).getJClass();
            }
        }
        return null;
    }

    public static AccessibleObject javaFieldOf(KProperty<?> property) {
        Class<?> owner = owner(property);
        try {
            return owner == null ? null : owner.getDeclaredField(property.getName());
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public static AccessibleObject javaMemberOf(KProperty.Accessor<?> accessor) {
        KProperty<?> property = accessor.getProperty();
        Class<?> owner = owner(property);
        if (owner == null) {
            return null;
        }
        String getter = jvm.AbiNames.getterName(property.getName());
        boolean isSetter = accessor instanceof kotlin.reflect.KMutableProperty.Setter;
        String name = isSetter ? "set" + getter.substring(getter.startsWith("is") ? 2 : 3) : getter;
        for (java.lang.reflect.Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == (isSetter ? 1 : 0)) {
                return method;
            }
        }
        return null;
    }
}
