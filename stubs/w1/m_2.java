// Stand-in: androidx.compose.ui.node.DelegatingNode under its R8 name (t_3 = its first delegate).
package w1;

public abstract class m_2 extends y0.n_2 {
    public y0.n_2 t_3;
}
