/*
 * A restart body that calls SettingsComponents.TextAction again with the captured text, colour,
 * click action and flags, so Compose can recompose that single call on its own.
 */
package app.cyrarex.settings;

import f7.Unit;
import m0.ComposeHelpers;
import m0.Composer;
import u7.Function0;
import u7.Function2;

public final class TextActionContent implements u7.n_2 {
    public final long $color;
    public final Function0 $onClick;
    public final int $text;
    public final String $textRes;
    public final int $defaults;

    public TextActionContent(String str, long j10, Function0 action, int i, int i7) {
        this.$textRes = str;
        this.$color = j10;
        this.$onClick = action;
        this.$text = i;
        this.$defaults = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is OR-ed into the stored flags to force the call, and updateChangedFlags adapts
        // the flags for re-entry.
        int changed = ComposeHelpers.updateChangedFlags(this.$text | 1);
        SettingsComponents.TextAction(this.$textRes, this.$color, this.$onClick, composer, changed, this.$defaults);
        return Unit.INSTANCE;
    }
}
