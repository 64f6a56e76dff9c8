/*
 * Composes the stored content either inside a settings Card (mode 0) or through
 * Typography.applyTheme (any other mode). Both paths pass updateChangedFlags(7) and ignore the
 * flags given to the constructor.
 */
package app.cyrarex.settings;

import app.compose.Composer;
import app.compose.ComposeHelpers;
import app.ui.runtime.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2 {
    public final int mode;
    public final ComposableLambda content;

    public CardContent(ComposableLambda content, int flags, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer $composer = (Composer) obj;
        switch (i) {
            case 0:
                // The same value 7 is used in both branches, so the two paths differ only in which
                // wrapper receives the content.
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(7);
                SettingsComponents.Card(this.content, $composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int $changed = ComposeHelpers.updateChangedFlags(7);
                Typography.applyTheme(this.content, $composer, $changed);
                return Unit.INSTANCE;
        }
    }
}
