/*
 * Fills a settings group with two entries whose choice depends on mode, wrapping the stored
 * delegate in SettingsRowLambda items.
 */
package app.cyrarex.settings;

public final class ModelGroupBuilder implements u7.k_2 {

    public final u7.k_2 delegate;

    public final int mode;

    public ModelGroupBuilder(final u7.k_2 delegate, final int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Accepts a Kotlin Function1 and converts it with SettingsComponents.callback before storing
     * it.
     */
    public ModelGroupBuilder(final kotlin.jvm.functions.Function1 delegate, final int mode) {
        this(SettingsComponents.callback(delegate), mode);
    }

    @Override
    public final Object F(final Object o) {
        // Any non-zero mode adds the variant-4 row followed by SettingsComponents.TRAILING_ITEM.
        // Mode 0 adds variants 7 and 8, both built on the same delegate.
        if (this.mode != 0) {
            v7.j_2.e("$this$Group", (Decoder) o);
            ((Decoder) o).item(new u0.a_2(-709232805, true, new SettingsRowLambda(this.delegate, 4)));
            ((Decoder) o).item(SettingsComponents.TRAILING_ITEM);
        } else {
            v7.j_2.e("$this$Group", (Decoder) o);
            ((Decoder) o).item(new u0.a_2(-902164006, true, new SettingsRowLambda(this.delegate, 7)));
            ((Decoder) o).item(new u0.a_2(-1138607919, true, new SettingsRowLambda(this.delegate, 8)));
        }
        return f7.t_2.a;
    }
}
