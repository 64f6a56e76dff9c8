/*
 * Composes one switch row for a preset by forwarding the stored preset, active state, modifier,
 * enabled flag and click callback to SettingsComponents.SwitchRow. It passes updateChangedFlags(1)
 * rather than any stored value.
 */
package app.cyrarex.settings;

import app.graphics.Modifier;
import app.compose.Composer;
import app.compose.ComposeHelpers;
import app.translate2.Preset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchRowContent implements Function2 {
    public final Preset model;
    public final boolean active;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The flags argument is not stored, so it has no effect on the row that invoke composes.
     */
    public SwitchRowContent(Preset model, boolean active, Modifier modifier, boolean enabled, Function0 onClick, int flags) {
        this.model = model;
        this.active = active;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(1);
        SettingsComponents.SwitchRow(this.model, this.active, this.modifier, this.enabled, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
