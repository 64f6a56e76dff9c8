/*
 * Draws PermissionUi.StatusIndicator for the flag captured at construction, passing the composer
 * and m0.d_2.S(1) as its last argument.
 */
package app.cyrarex.settings;

// Composable that shows the status indicator for the given flag.
public final class BooleanRow implements u7.n_2 {
    public final boolean enabled;

    public BooleanRow(final boolean enabled, final int kind) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object p, final Object o) {
        final m0.q_2 composer = (m0.q_2) p;
        PermissionUi.StatusIndicator(
                enabled,
                composer,
                m0.d_2.S(1)
        );
        return f7.t_2.a;
    }
}
