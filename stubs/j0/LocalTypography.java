// Stand-in: androidx.compose.material3 LocalTypography under an invented name: the same local as j0.v2_2.a.
package j0;

public final class LocalTypography {
    public static final m0.k2_2 KEY = v2_2.a;
    public static final m0.k2_2 INSTANCE = v2_2.a;
}
