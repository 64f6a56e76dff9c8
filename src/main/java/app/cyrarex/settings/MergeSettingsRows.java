package app.cyrarex.settings;

import app.translate2.MergeProfile;
import glossary.AppHolder;

// The merge sliders' name for applying a merge profile: MergeSettingsScreen.applyMergeProfile.
public abstract class MergeSettingsRows {
    public static void applyMergeSettings(AppHolder settings, m0.z0_2 state, MergeProfile profile) {
        MergeSettingsScreen.applyMergeProfile(settings, (runtime.ObservableState) state, profile);
    }
}
