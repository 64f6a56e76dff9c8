package app.cyrarex.text;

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
