// Stand-in: kotlin-metadata-jvm's JvmFunctionExtension under its R8 name (g = its KmExtensionType).
package x8;

public final class f_2 implements v8.g_2 {
    public static final v8.d_2 g = new v8.d_2(f_2.class);
}
