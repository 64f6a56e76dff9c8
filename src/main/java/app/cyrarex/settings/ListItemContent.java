/*
 * Composes one settings list item by forwarding the stored icon, subtitle, modifier and accent to
 * SettingsComponents.ListItem. The stored change flags are ORed with 1 and converted through
 * updateChangedFlags, and the default flags are passed on unchanged.
 */
package app.cyrarex.settings;

import app.compose.Composer;
import app.compose.ComposeHelpers;
import app.graphics.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {
    public final String icon;
    public final String subtitle;
    public final Modifier modifier;
    public final long accent;
    public final int changedFlags;
    public final int defaultFlags;

    public ListItemContent(String icon, String subtitle, Modifier modifier, long accent, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.accent = accent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, changedFlags = 4 becomes 5 before the conversion; bit 0 is set even when
        // the stored flags are 0.
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        SettingsComponents.ListItem(this.icon, this.subtitle, this.modifier, this.accent, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
