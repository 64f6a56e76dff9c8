/*
 * Builds and filters lists of TextOption entries for language choices. SUPPORTED_LANGS holds four
 * language codes. disabledOnly keeps the options that are switched off, and addLanguageOption
 * appends one labelled option per language code.
 */
package app.translate2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.cyrarex.text.MultiFunction2;

public abstract class LanguageOptions {
    public static final List SUPPORTED_LANGS = g7.r_2.h(new String[]{"ja", "zh", "ko", "en"});

    /**
     * Returns a new list in the input's order and leaves the input unchanged; an empty input gives
     * an empty list. Every element must be a TextOption, or the cast throws ClassCastException.
     */
    public static ArrayList disabledOnly(List needs) {
        v7.j_2.e("needs", needs);
        ArrayList destination = new ArrayList();
        Iterator it = needs.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (!((TextOption) element).enabled) {
                destination.add(element);
            }
        }
        return destination;
    }

    public static final void addLanguageOption(ArrayList<TextOption> out, Set<String> selected, String code, int labelRes) {
        f7.m_2 displayNames = glossary.LanguageUtils.displayNames;
        v7.j_2.e("code", code);
        // "en" and "auto" are skipped, so for them nothing is added to out.
        if (!code.equals("en") && !code.equals("auto")) {
            String key = "lang:".concat(code);
            Object[] args = {glossary.LanguageUtils.getDisplayName(code)};
            MultiFunction2 formatter = TextUtils2.errorFormatter;
            // With no formatter installed in TextUtils2.errorFormatter, the label is an empty
            // string rather than null.
            String label = formatter != null ? (String) formatter.invoke(Integer.valueOf(labelRes), args) : "";
            boolean contains = selected.contains(code);
            // The key is "lang:" plus the code, so "ja" gives "lang:ja". The option starts checked
            // only when selected already holds the code.
            out.add(new TextOption(key, label, 30, contains, null, code, 80));
        }
    }
}
