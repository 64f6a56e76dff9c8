// Stand-in: androidx.compose.ui.layout.Measurable under its R8 name (b = measure).
package u1;

public interface f0_2 {
    n0_2 b(long constraints);
}
