// Stand-in: androidx.compose.material3 LocalTypography under an invented name: the same local as j0.v2_2.a.
package material;

public final class LocalTypography {
    public static final m0.k2_2 local = j0.v2_2.a;
    public static final m0.k2_2 current = j0.v2_2.a;
}
