// Stand-in: androidx.compose.material3 LocalTypography under its R8 name (default: a Typography of plain styles).
package j0;

import f2.i0_2;

public final class v2_2 {
    private static final i0_2 S = new i0_2(0L, 0L, null, null, 0L, 0, 0L, 0);
    private static final u2_2 DEFAULT = new u2_2(S, S, S, S, S, S, S, S, S, S, S, 0);
    public static final m0.k2_2 a = new m0.k2_2(composition -> DEFAULT);
}
