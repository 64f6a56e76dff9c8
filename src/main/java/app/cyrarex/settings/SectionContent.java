/*
 * Composable lambda that draws SettingsComponents.sectionHeader with the stored click listener. It
 * ignores arg2 and builds the change flags from the stored flags with the lowest bit set.
 */
package app.cyrarex.settings;

import m0.Composer;
import m0.ComposeHelpers;
import f7.Unit;
import u7.Function2;
import u7.ItemClickListener;

public final class SectionContent implements u7.n_2 {
    public final ItemClickListener onClick;
    public final int flags;

    public SectionContent(ItemClickListener onClick, int flags) {
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object receiver, Object arg2) {
        Composer c = (Composer) receiver;
        int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
        SettingsComponents.sectionHeader(this.onClick, c, changed);
        return Unit.INSTANCE;
    }
}
