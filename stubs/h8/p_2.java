// Stand-in: kotlin-reflect's StandardNames under its R8 name (j = BUILT_INS_PACKAGE_NAME).
package h8;

public final class p_2 {
    public static final o9.e_2 j = o9.e_2.e("kotlin");
}
