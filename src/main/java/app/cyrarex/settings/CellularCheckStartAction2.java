package app.cyrarex.settings;

import app.cyrarex.App;
import glossary.AppHolder;

// The welcome's "Start free trial" (startTrial in ScreenTasks.kt): the trial's licence, or the refusal as the note
// (the trial-used text when it was used).
public final class CellularCheckStartAction2 implements u7.a_2 {
    public final Object scope;
    public final Object checking;
    public final Object note;
    public final App app;
    public final boolean offerTrial;
    public final Object license;
    public final AppHolder settings;
    public final Object phoneOnly;
    public final String trialUsed;
    public final Object quota;

    public CellularCheckStartAction2(Object scope, Object checking, Object note, App app, boolean offerTrial,
            Object license, AppHolder settings, Object phoneOnly, String trialUsed, Object quota) {
        this.scope = scope;
        this.checking = checking;
        this.note = note;
        this.app = app;
        this.offerTrial = offerTrial;
        this.license = license;
        this.settings = settings;
        this.phoneOnly = phoneOnly;
        this.trialUsed = trialUsed;
        this.quota = quota;
    }

    @Override
    public final Object g() {
        return ScreenTasksKt.startTrial((kotlinx.coroutines.CoroutineScope) scope, app.licenseRepository(),
                (androidx.compose.runtime.MutableState) checking, (androidx.compose.runtime.MutableState) note,
                (androidx.compose.runtime.MutableState) license, settings, (androidx.compose.runtime.MutableState) phoneOnly,
                (androidx.compose.runtime.MutableState) quota);
    }
}
