/*
 * Forwards the stored label, size, flag, modifier and onClick to SettingsComponents.actionRow,
 * together with the composer it is invoked with.
 */
package app.cyrarex.settings;

public final class RecomposeContent implements u7.n_2 {
    public final String label;
    public final long size;
    public final boolean flag;
    public final y0.o_2 modifier;
    public final u7.a_2 onClick;
    public final int parentParent;
    public final int parent;

    public RecomposeContent(String label, long size, boolean flag, y0.o_2 modifier, u7.a_2 onClick, int parentParent, int parent) {
        this.label = label;
        this.size = size;
        this.flag = flag;
        this.modifier = modifier;
        this.onClick = onClick;
        this.parentParent = parentParent;
        this.parent = parent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m0.q_2 composer = (m0.q_2) obj;
        ((Integer) obj2).intValue();
        y0.o_2 modifier = this.modifier;
        int defaults = this.parent;
        // The low bit is forced on before m0.d_2.S, so parentParent 6 becomes 7, while parent goes
        // through unchanged as the last argument.
        int changed = m0.d_2.S(this.parentParent | 1);
        SettingsComponents.actionRow(this.label, this.size, this.flag, modifier, this.onClick, composer, changed, defaults);
        return f7.t_2.a;
    }
}
