// Stand-in: androidx.compose.ui.layout.LayoutModifier under its R8 name (e = measure).
package u1;

public interface s_2 extends y0.o_2 {
    h0 e(i0_2 scope, f0_2 measurable, long constraints);
}
