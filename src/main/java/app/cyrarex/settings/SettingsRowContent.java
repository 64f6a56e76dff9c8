/*
 * Composable lambda that draws one of two settings rows, chosen by which constructor built it.
 * Label and value are kept as Object and cast back in invoke to the types that constructor took:
 * Modifier and FontSpec for settingsRow, or two Strings for textRow. Because mode is final and set
 * only by the constructors, each cast matches what was stored.
 */
package app.cyrarex.settings;

import f1.FontSpec;
import m0.Composer;
import m0.ComposeHelpers;
import u0.ComposableLambda;
import y0.Modifier;
import f7.Unit;
import u7.Function2;

public final class SettingsRowContent implements u7.n_2 {
    /**
     * The Modifier/FontSpec constructor sets 0 and the String constructor sets 1; invoke treats
     * any non-zero value as the text row.
     */
    public final int mode;
    public final Object label;
    public final Object value;
    public final ComposableLambda content;
    public final int flags;

    public SettingsRowContent(
            Modifier label,
            FontSpec value,
            ComposableLambda content,
            int i,
            int flags) {
        this.mode = 0;
        this.label = label;
        this.value = value;
        this.content = content;
        this.flags = flags;
    }

    public SettingsRowContent(
            String label,
            String value,
            ComposableLambda content,
            int flags) {
        this.mode = 1;
        this.label = label;
        this.value = value;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object receiver, Object arg2) {
        switch (this.mode) {
            case 0: {
                Composer c = (Composer) receiver;
                // This branch passes the fixed 385 as change flags and the stored flags separately
                // as the last argument. The text row instead folds the stored flags into its
                // change flags.
                int changed = ComposeHelpers.updateChangedFlags(385);
                SettingsComponents.settingsRow(
                        (Modifier) this.label,
                        (FontSpec) this.value,
                        this.content,
                        c,
                        changed,
                        this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) receiver;
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                SettingsComponents.textRow(
                        (String) this.label,
                        (String) this.value,
                        this.content,
                        c,
                        changed);
                return Unit.INSTANCE;
            }
        }
    }
}
