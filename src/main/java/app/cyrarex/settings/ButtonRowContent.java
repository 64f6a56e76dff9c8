/*
 * Composes one of four button rows chosen by mode, passing the stored click callback and content.
 * Modes 0, 1 and 2 pick the primary, secondary and tertiary rows, and every other mode picks the
 * icon row. Each call passes updateChangedFlags(1) rather than any stored flags.
 */
package app.cyrarex.settings;

import app.compose.Composer;
import app.compose.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonRowContent implements Function2 {
    public final int mode;
    public final Function0 onClick;
    public final Function1 content;

    /**
     * The flags argument is accepted but not stored, so it has no effect on the call made in
     * invoke.
     */
    public ButtonRowContent(Function0 onClick, Function1 content, int flags, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                SettingsComponents.PrimaryButtonRow(ComposeHelpers.updateChangedFlags(1), composer, this.onClick, this.content);
                return Unit.INSTANCE;
            case 1:
                SettingsComponents.SecondaryButtonRow(ComposeHelpers.updateChangedFlags(1), composer, this.onClick, this.content);
                return Unit.INSTANCE;
            case 2:
                SettingsComponents.TertiaryButtonRow(ComposeHelpers.updateChangedFlags(1), composer, this.onClick, this.content);
                return Unit.INSTANCE;
            // Any mode other than 0, 1 or 2 falls through to the icon row.
            default:
                SettingsComponents.IconButtonRow(ComposeHelpers.updateChangedFlags(1), composer, this.onClick, this.content);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes mode at 3, which reaches the default branch, so this constructor always produces an
     * icon button row.
     */
    public ButtonRowContent(Function1 content, Function0 onClick, int flags) {
        this.mode = 3;
        this.content = content;
        this.onClick = onClick;
    }
}
