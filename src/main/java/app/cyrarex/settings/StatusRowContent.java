/*
 * Redraws ActionButtons.statusRow with the stored progress and active flag each time it is
 * invoked, ignoring the incoming changed flags and passing updateChangedFlags(7); the
 * constructor's changed argument is not kept.
 */
package app.cyrarex.settings;

import functions.Function2;
import kotlin.Unit;
import runtime.ComposeHelpers;
import runtime.Composer;

public final class StatusRowContent implements u7.n_2 {

    public final float progress;
    public final boolean active;

    public StatusRowContent(float progress, boolean active, int changed) {
        this.progress = progress;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ComposeHelpers.updateChangedFlags(7);
        ActionButtons.statusRow(this.progress, this.active, composer, flags);
        return Unit.INSTANCE;
    }
}
