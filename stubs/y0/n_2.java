// Stand-in: androidx.compose.ui.Modifier.Node under its R8 name (f = node, r_3 = isAttached, h_2 = kindSet,
// i = aggregateChildKindSet, k = child; the stand-in attaches no node).
package y0;

public abstract class n_2 implements w1.l_2 {
    public final n_2 f = this;
    public boolean r_3;
    public int h_2;
    public int i;
    public n_2 k;
}
