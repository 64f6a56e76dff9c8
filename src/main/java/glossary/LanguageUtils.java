/*
 * Static helpers for language codes: lazily built language lists, names in the device locale, and
 * a writing-script class for each code. `displayNames` and `lazyNames` refer to the same lazy
 * holder as `languages`. `SortComparator` kind 0 sorts codes through `getDisplayName`.
 */
package glossary;

import app.cyrarex.R;
import app.cyrarex.text.MultiFunction2;
import app.cyrarex.text.PrefsSource;

import app.translate2.TextUtils2;

import collections.IntArrays;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.core.LazyUtils;

import app.translation.CharClass;

import strings.StringUtils;

import common.LogTag;

import runtime.Intrinsics;

public abstract class LanguageUtils {
    /**
     * Built on the first `getValue` call, not when the class loads.
     */
    public static final LogTag languages = LazyUtils.lazyOf(new PrefsSource(10));
    public static final LogTag sortedLanguages = LazyUtils.lazyOf(new PrefsSource(11));
    public static final LogTag displayNames = languages;
    public static final LogTag lazyNames = languages;
    public static final List SUPPORTED_LANGS = app.translate2.LanguageOptions.SUPPORTED_LANGS;
    /**
     * Fixed set of codes that `getScriptFor` does not consult. A code here can still map to LATIN
     * there.
     */
    public static final Set nonLatinCodes = IntArrays.setOf(new String[]{"ar", "be", "bg", "bn", "el", "fa", "gu", "he", "ka", "kn", "mk", "ru", "ta", "te", "th", "uk", "ur"});

    public static List getLanguages() {
        return (List) languages.getValue();
    }

    /**
     * "auto" yields the `lang_auto` resource, or "" if no formatter is installed. Any other code
     * goes through java.util.Locale in the default locale, with its first letter titlecased: "de"
     * gives "German" in English and "Allemand" in French. A blank name, or one equal to the code
     * (as for unknown codes), returns the code itself.
     */
    public static String getDisplayName(String code) {
        Intrinsics.checkParameter("code", code);
        if (code.equals("auto")) {
            Object[] formatArgs = new Object[0];
            MultiFunction2 formatter = TextUtils2.errorFormatter;
            String str = "";
            if (formatter != null) {
                str = (String) formatter.invoke(R.string.lang_auto, formatArgs);
            }
            return str;
        }
        Locale local = Locale.getDefault();
        String displayLanguage = new Locale(code).getDisplayLanguage(local);
        Intrinsics.checkNotNull(displayLanguage);
        if (!StringUtils.isBlank(displayLanguage) && !displayLanguage.equals(code)) {
            if (displayLanguage.length() > 0) {
                char first = displayLanguage.charAt(0);
                Intrinsics.checkNotNull(local);
                String head = String.valueOf(CharClass.titlecase(first, local));
                String rest = displayLanguage.substring(1);
                Intrinsics.checkExpression("substring(...)", rest);
                return head + rest;
            }
            return displayLanguage;
        }
        return code;
    }

    public static String displayName(String code) {
        return getDisplayName(code);
    }

    public static String languageName(String code) {
        return getDisplayName(code);
    }

    /**
     * Switch on `hashCode` with an `equals` check to rule out collisions. "hi" hashes to 3329 and
     * maps to DEVANAGARI, and "mr" maps there too. "ja", "ko" and "zh" get their own scripts, and
     * every other code, including "ru" or "ar", gets LATIN.
     */
    public static ScriptType getScriptFor(String code) {
        Intrinsics.checkParameter("code", code);
        int hash = code.hashCode();
        if (hash == 3329) {
            if (code.equals("hi")) {
                return ScriptType.DEVANAGARI;
            }
            return ScriptType.LATIN;
        }
        if (hash == 3383) {
            if (code.equals("ja")) {
                return ScriptType.JAPANESE;
            }
            return ScriptType.LATIN;
        }
        if (hash == 3428) {
            if (code.equals("ko")) {
                return ScriptType.KOREAN;
            }
            return ScriptType.LATIN;
        }
        if (hash != 3493) {
            if (hash == 3886 && code.equals("zh")) {
                return ScriptType.CHINESE;
            }
            return ScriptType.LATIN;
        }
        if (code.equals("mr")) {
            return ScriptType.DEVANAGARI;
        }
        return ScriptType.LATIN;
    }
}
