/*
 * Holds the arguments of one SettingsComponents.button call so that the call can be run again
 * later with the same text, colour, flags, modifier and click action.
 */
package app.cyrarex.settings;

import functions.Action;
import functions.BiCallback;
import lang.UnitValue;
import runtime.ComposeHelpers;
import runtime.ComposeSession;
import ui.UiModifier;

public final class ComposeRetryAction implements u7.n_2 {
    public final String text;
    public final boolean enabled;
    public final long color;
    public final boolean outlined;
    public final boolean selected;
    public final UiModifier modifier;
    public final Action onClick;
    /**
     * Change flags of the first call; invoke sets their lowest bit before reusing them.
     */
    public final int changedBits;
    /**
     * Passed through unchanged as the button's last argument.
     */
    public final int defaultBits;

    public ComposeRetryAction(String text, boolean enabled, long color, boolean outlined, boolean selected, UiModifier modifier, Action onClick, int changedBits, int defaultBits) {
        this.text = text;
        this.enabled = enabled;
        this.color = color;
        this.outlined = outlined;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    // Restarts the button composable with the updated change flags.
    @Override // functions.BiCallback
    public final Object invoke(Object composer, Object obj2) {
        ComposeSession session = (ComposeSession) composer;
        ((Integer) obj2).getClass();
        int flags = ComposeHelpers.updateChangedFlags(this.changedBits | 1);
        SettingsComponents.button(this.text, this.enabled, this.color, this.outlined, this.selected, this.modifier, this.onClick, session, flags, this.defaultBits);
        return UnitValue.instance;
    }
}
