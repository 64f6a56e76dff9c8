/*
 * Forwards width, height and icon to ScriptType.iconBox, together with the composer it is invoked
 * with; alpha goes through as the last argument.
 */
package app.cyrarex.settings;

public final class SpacerContent implements u7.n_2 {
    public final float width;
    public final float height;
    public final r2.e_2 icon;
    public final int tint;
    public final int alpha;

    public SpacerContent(float width, float height, r2.e_2 icon, int tint, int alpha) {
        this.width = width;
        this.height = height;
        this.icon = icon;
        this.tint = tint;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m0.q_2 composer = (m0.q_2) obj;
        ((Integer) obj2).intValue();
        // tint has its low bit forced on before m0.d_2.S, so 2 becomes 3. The second argument's
        // value is unused.
        int changed = m0.d_2.S(this.tint | 1);
        ScriptType.iconBox(this.width, this.height, this.icon, composer, changed, this.alpha);
        return f7.t_2.a;
    }
}
