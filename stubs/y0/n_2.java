// Stand-in: androidx.compose.ui.Modifier.Node under its R8 name (f = node, r_3 = isAttached; the stand-in attaches
// no node).
package y0;

public abstract class n_2 implements w1.l_2 {
    public final n_2 f = this;
    public boolean r_3;
}
