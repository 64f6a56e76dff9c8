// Stand-in: kotlin-reflect's ReflectClassUtil Class.desc (the JVM type descriptor) under an invented name.
package jvm;

public final class TypeDescriptors {
    public static String descriptorOf(Class<?> type) {
        if (type == Void.TYPE) {
            return "V";
        }
        if (type.isPrimitive()) {
            if (type == Integer.TYPE) return "I";
            if (type == Long.TYPE) return "J";
            if (type == Boolean.TYPE) return "Z";
            if (type == Byte.TYPE) return "B";
            if (type == Short.TYPE) return "S";
            if (type == Character.TYPE) return "C";
            if (type == Float.TYPE) return "F";
            return "D";
        }
        String name = type.getName().replace('.', '/');
        return type.isArray() ? name : "L" + name + ';';
    }
}
