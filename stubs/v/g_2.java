// Stand-in: androidx.compose.foundation.layout.Arrangement.spacedBy (SpacedAligned) under its R8 name: the one
// arrangement value class of the stand-in (Start/Top are spacedBy(0)), of every arrangement alias type.
package v;

public class g_2 implements b_2, AlignmentKey, HorizontalArrangement, layout.VerticalArrangement, layout.HorizontalSpacing {
    public final float space;

    public g_2(float space) {
        this.space = space;
    }
}
