/*
 * Handles a Boolean toggle by first updating the shared observable state and then saving the new
 * value. Mode 0 saves it under the "termSubstitution" preference. Any other mode saves the
 * "textDetector" flag for the engine that is current when the toggle happens.
 */
package app.cyrarex.settings;

import runtime.ObservableState;
import glossary.AppHolder;
import app.text.StringFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleSettingHandler implements u7.k_2 {
    public final int mode;
    public final AppHolder settingsStore;
    public final ObservableState toggleState;

    public ToggleSettingHandler(AppHolder settingsStore, ObservableState toggleState, int mode) {
        this.mode = mode;
        this.settingsStore = settingsStore;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean, since it is cast and unboxed before the switch.
        boolean enabled = ((Boolean) obj).booleanValue();
        switch (this.mode) {
            case 0:
                // The state is set before the write, so the UI reflects the new value even while
                // it is being saved.
                this.toggleState.setValue(Boolean.valueOf(enabled));
                StringFormatter.putBoolean(this.settingsStore.prefs, "termSubstitution", enabled);
                break;
            default:
                this.toggleState.setValue(Boolean.valueOf(enabled));
                AppHolder appHolder = this.settingsStore;
                // The flag is scoped to the engine returned at call time, so toggling after an
                // engine switch changes only the new engine's flag.
                appHolder.putFlag("textDetector", appHolder.currentEngine(), enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
