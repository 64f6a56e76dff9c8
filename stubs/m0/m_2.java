// Stand-in: an R8-merged class under a Compose package name; here its hash-mixing outlines (no library behind them)
// and v = the Compose outline "set compositeKeyHash": remember the hash (in a new slot when inserting: the callers read
// none then), then apply it to the current node;
// i/j/n/o/p/z = Firebase-encoder FieldDescriptor builder outlines (property map, frozen map, next @Protobuf tag);
// d = a string-concatenation outline.
package m0;

public final class m_2 {
    public static void v(int hash, q_2 composer, int value, Object setter) {
        if (composer.O) {
            composer.G();
        }
        composer.a0(hash);
        ((kotlin.jvm.functions.Function2) setter).invoke(composer.node(), value);
    }

    public static String d(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static int a(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int c(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static java.util.HashMap j(Class type, Object annotation) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(type, annotation);
        return map;
    }

    public static java.util.HashMap i(Class type, Object annotation) {
        return j(type, annotation);
    }

    public static app.core.IntegerTagHolder o(java.util.HashMap map, int tag) {
        z(map);
        return new app.core.IntegerTagHolder(tag);
    }

    public static java.util.Map n(java.util.HashMap map) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(map));
    }

    public static app.translation.FieldTagImpl p(java.util.HashMap map, int tag) {
        z(map);
        return new app.translation.FieldTagImpl(tag);
    }

    public static java.util.Map z(java.util.HashMap map) {
        return n(map);
    }
}
