package app.cyrarex.text;

import androidx.compose.runtime.SnapshotState;

import app.cyrarex.App;
import app.translate2.TranslationPrompts;

import glossary.LanguageUtils;
import glossary.SortComparator;

import java.util.ArrayList;
import java.util.Map;

/** Initial values of the app's lazies and saveables; kind selects the value. */
public final class PrefsSource implements u7.a_2 {
    public final int kind;

    public PrefsSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g() {
        switch (this.kind) {
            case 6:
                // The inpainter's cancel check: never cancelled.
                return Boolean.FALSE;
            case 14:
                // The glossary that the entries screen shows.
                return new SnapshotState.LongState(-1L);
            case 15:
                // The first route: the welcome until onboarding is done.
                return new SnapshotState(App.instance.settings().prefs.getBoolean("onboarded", false) ? "home" : "welcome", m0.t0_2.k);
            case 10:
                // The language codes the app translates from and into.
                return new ArrayList(((Map) TranslationPrompts.languageNames).keySet());
            default:
                // 11: the same, by display name.
                ArrayList sorted = new ArrayList(LanguageUtils.getLanguages());
                sorted.sort(new SortComparator(0));
                return sorted;
        }
    }
}
