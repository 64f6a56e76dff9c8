package app.cyrarex.settings;

import glossary.AppHolder;

/** The practice screen's end (TogglePrefetchAction): skipped with back, or finished. */
public final class PrefetchSettings {
    private PrefetchSettings() {
    }

    public static void setPrefetch(AppHolder holder, functions.Action onDone, boolean skipped) {
        PracticeScreenKt.finishPractice(holder, onDone, skipped);
    }
}
