// Stand-in: kotlin-metadata-jvm's JvmTypeExtension under its R8 name (c = its KmExtensionType).
package x8;

public final class g_2 implements v8.h {
    public static final v8.d_2 c = new v8.d_2(g_2.class);
}
