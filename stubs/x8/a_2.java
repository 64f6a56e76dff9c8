// Stand-in: kotlin-metadata-jvm's JvmClassExtension under its R8 name (c = its KmExtensionType).
package x8;

public final class a_2 implements v8.a_2 {
    public static final v8.d_2 c = new v8.d_2(a_2.class);
}
