// Stand-in: androidx.compose.material3 LocalColorScheme under its R8 name (default: a scheme of unspecified colours).
package j0;

public final class w_2 {
    private static final u_2 DEFAULT = new u_2(new long[36]);
    public static final m0.k2_2 a = new m0.k2_2(composition -> DEFAULT);
}
