// Stand-in: kotlin-reflect's BuiltInsPackageFragmentImpl.create under its R8 name (the .kotlin_builtins deserializer is not in the app).
package app.core;

public final class o0_2 {
    public static ca.d_2 a(o9.c_2 fqName, ea.l_2 storageManager, n8.z_2 module, java.io.InputStream stream) {
        throw new UnsupportedOperationException("kotlin-reflect's built-ins deserialization is not in the app");
    }
}
