/*
 * A restart block that recomposes one entry row with the word, meaning, enabled flag and submit
 * callback it captured.
 */
package app.cyrarex.settings;

import base.Unit;
import functions.Action;
import functions.Function2;
import runtime.ComposeHelpers;
import runtime.Composer;

public final class PracticeTextFieldAction implements u7.n_2 {
    public final String word;
    public final String meaning;
    public final boolean enabled;
    public final Action onSubmit;
    public final int changed;

    public PracticeTextFieldAction(String word, String meaning, boolean enabled, Action onSubmit, int changed) {
        this.word = word;
        this.meaning = meaning;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        String word = this.word;
        String meaning = this.meaning;
        SettingsComponents.entryRow(word, meaning, this.enabled, this.onSubmit, p0, flags);
        return Unit.INSTANCE;
    }
}
