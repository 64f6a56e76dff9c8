// Stand-in: androidx.compose.material3.Typography under an invented name (one chain of aliases down to j0.u2_2).
package j0;

public abstract class Typography extends LocalValues {
    public f2.i0_2 labelMedium;
}
