// Stand-in: kotlin-reflect's BuiltInSerializerProtocol under its R8 name (m = INSTANCE, a = getBuiltInsFilePath).
package ca;

public final class b_2 {
    public static final b_2 m = new b_2();

    public static String a(o9.c_2 fqName) {
        String name = fqName.a.a.isEmpty() ? "default-package" : fqName.a.shortName().b();
        return fqName.a.a.replace('.', '/') + "/" + name + ".kotlin_builtins";
    }
}
