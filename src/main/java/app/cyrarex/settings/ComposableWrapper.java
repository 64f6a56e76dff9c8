/*
 * Holds the arguments of one OptionPicker call so it can be invoked again with the same label,
 * options and callbacks. invoke passes through the composer it receives, unboxes the changed
 * argument without using it, and returns f7.t_2.a.
 */
package app.cyrarex.settings;

import java.util.List;

// Recomposes ActionButtons.OptionPicker with the captured arguments.
public final class ComposableWrapper implements u7.n_2 {
    public final int defaults;
    public final int updateChangedFlags;
    public final List options;
    public final u7.k_2 onChange;
    public final String label;
    public final u7.a_2 onClick;
    public final u7.k_2 onSelect;

    public ComposableWrapper(String label, List options, u7.k_2 onSelect, u7.a_2 onClick, u7.k_2 onChange, int updateChangedFlags, int defaults) {
        this.label = label;
        this.options = options;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onChange = onChange;
        this.updateChangedFlags = updateChangedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Number changedValue = (Number) changed;
        m0.q_2 composer = (m0.q_2) composerArg;
        changedValue.intValue();
        // The stored flags always get their lowest bit set before conversion by m0.d_2.S.
        int flags = m0.d_2.S(this.updateChangedFlags | 1);
        ActionButtons.OptionPicker(this.label, this.options, this.onSelect, this.onClick, this.onChange, composer, flags, this.defaults);
        return f7.t_2.a;
    }
}
