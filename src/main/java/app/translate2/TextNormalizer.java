/*
 * Cleans translated text for a target language code in fixed steps. It handles spacing and runs of
 * ! and ?, and ellipsis runs (replacement "……" for zh and ja, "…" otherwise). It also fixes a
 * standalone English i and, unless the code is in NO_SPACE_LANGUAGES, capitalizes a lowercase word
 * after a sentence-ending mark. afterMark seeds that last pass, so passing true lets the first
 * word be capitalized. REPEAT_PATTERN is initialized after the static block and so holds the same
 * pattern object.
 */
package app.translate2;

import app.cyrarex.text.TextMapper;

import java.util.Set;
import java.util.regex.Pattern;

import app.translation.a7_2;

public abstract class TextNormalizer {
    public static final sa.g_2 ELLIPSIS_PATTERN;
    public static final sa.g_2 REPEATED_MARK_PATTERN;
    public static final sa.g_2 ELLIPSIS_RUN_PATTERN;
    public static final Set NO_SPACE_LANGUAGES;
    public static final Object FULLWIDTH_PAIRS;
    static {
        ELLIPSIS_PATTERN = new sa.g_2("\u2026{2,}|\u30fb{2,}|\\.{3,}");
        // A mark followed by two or more of the same one, such as all of "????"; "?!?" does not
        // match.
        REPEATED_MARK_PATTERN = new sa.g_2("([!?])\\1{2,}");
        // Three or more dots, each but the last optionally followed by one whitespace character,
        // as in "..." or ". . .", or any run of ellipsis characters.
        ELLIPSIS_RUN_PATTERN = new sa.g_2("(?:\\.\\s?){2,}\\.|\u2026+");

        f7.Pair[] hs = new f7.Pair[3];
        Object obj = '!';
        Character valueOf = '\uff01';
        hs[0] = new f7.Pair(obj, valueOf);
        Object obj2 = '?';
        Character valueOf2 = '\uff1f';
        hs[1] = new f7.Pair(obj2, valueOf2);
        Object obj3 = ',';
        Character valueOf3 = '\uff0c';
        hs[2] = new f7.Pair(obj3, valueOf3);
        Object mapOf = g7.c0_2.d(hs);
        FULLWIDTH_PAIRS = mapOf;

        NO_SPACE_LANGUAGES = g7.m_2.D(new String[]{"zh", "ja", "ko", "th", "ar", "fa", "he", "iw", "ur", "hi", "bn", "mr", "gu", "ta", "te", "kn", "ml", "ka", "km", "lo", "my", "si"});
    }
    public static boolean isKana(char c) {
        // The katakana range stops before the middle dot U+30FB, so it and the long-vowel mark
        // U+30FC are not kana here.
        return ('\u3041' <= c && c < '\u3097')
                || ('\u30a1' <= c && c < '\u30fb');
    }
    public static String normalize(String text, String tgt, boolean afterMark) {
        v7.Intrinsics.e("text", text);
        v7.Intrinsics.e("tgt", tgt);
        if (sa.i_2.w(text)) {
            return text;
        }
        boolean isCjk = tgt.equals("zh") || tgt.equals("ja");
        String normalized = text;
        // Only zh and ja keep fullwidth ！ and ？. Other targets pass them to sa.p_2.f with their
        // ASCII forms, ahead of rules that match only ASCII ! and ?.
        if (!isCjk) {
            normalized = sa.p_2.f(normalized, '\uff01', '!');
            normalized = sa.p_2.f(normalized, '\uff1f', '?');
        }
        // Drops whitespace between a ! or ? and the next one: "Why ? !" becomes "Why ?!".
        Pattern compiled = Pattern.compile("([!?])\\s*(?=[!?])");
        v7.Intrinsics.d("compile(...)", compiled);
        String result = compiled.matcher(normalized).replaceAll("$1");
        v7.Intrinsics.d("replaceAll(...)", result);
        String repeated = REPEATED_MARK_PATTERN.f(result, "$1$1");
        // French keeps its space before ! and ?. Elsewhere, whitespace before a word-ending run of
        // them goes: "Really ?" becomes "Really?".
        if (!tgt.equals("fr")) {
            Pattern pattern = Pattern.compile("(?<=\\S)\\s+(?=[!?]+(\\s|$))");
            v7.Intrinsics.d("compile(...)", pattern);
            String noSpace = pattern.matcher(repeated).replaceAll("");
            v7.Intrinsics.d("replaceAll(...)", noSpace);
            repeated = noSpace;
        }

        String ellipsisNormalized;
        sa.g_2 runPattern = ELLIPSIS_RUN_PATTERN;
        if (isCjk) {
            String ellipses = runPattern.f(repeated, "\u2026\u2026");
            // Matches optional whitespace plus a run of ! ? , right after a Han character or an
            // ellipsis, and each match goes to TextMapper(20). The next pattern then removes
            // whitespace between ！ ？ ， and a following Han character.
            sa.g_2 cjkSpacePattern = new sa.g_2("(?<=[\\p{IsHan}\u2026])\\s*([!?,]+)");
            String noSpace = cjkSpacePattern.g(ellipses, new TextMapper(20));
            Pattern pattern = Pattern.compile("([\uff01\uff1f\uff0c])\\s+(?=\\p{IsHan})");
            v7.Intrinsics.d("compile(...)", pattern);
            v7.Intrinsics.e("input", noSpace);
            String afterSpace = pattern.matcher(noSpace).replaceAll("$1");
            v7.Intrinsics.d("replaceAll(...)", afterSpace);
            ellipsisNormalized = afterSpace;
        } else {
            String ellipses = runPattern.f(repeated, "\u2026");
            // Joins an ellipsis to the preceding letter when it ends the word: "wait …" becomes
            // "wait…", but "wait …x" is left.
            Pattern pattern = Pattern.compile("(?<=\\p{L})\\s+\u2026(?=\\s|$|[!?.,])");
            v7.Intrinsics.d("compile(...)", pattern);
            String afterSpace = pattern.matcher(ellipses).replaceAll("\u2026");
            v7.Intrinsics.d("replaceAll(...)", afterSpace);
            ellipsisNormalized = afterSpace;
        }

        if (tgt.equals("en")) {
            Pattern pattern = Pattern.compile("(?<![\\p{L}'])i(?=('m|'ve|'ll|'d)?(?![\\p{L}']))");
            v7.Intrinsics.d("compile(...)", pattern);
            String iFixed = pattern.matcher(ellipsisNormalized).replaceAll("I");
            v7.Intrinsics.d("replaceAll(...)", iFixed);
            ellipsisNormalized = iFixed;
        }

        if (NO_SPACE_LANGUAGES.contains(tgt)) {
            return sa.i_2.N(ellipsisNormalized).toString();
        }

        StringBuilder sb = new StringBuilder(ellipsisNormalized);
        int length = sb.length();
        int position = 0;
        while (position < length) {
            int index = position;
            char currentChar = sb.charAt(index);
            position = index + 1;
            Character lastChar = sa.i_2.q(sb, position);
            Character firstChar = sa.i_2.q(sb, index - 1);
            // true when the following character ends the word: end of text, whitespace or a closing mark
            boolean hasNext = lastChar == null || a7_2.c(lastChar.charValue())
                    || sa.i_2.m("\"'\u00bb\u201d\u2019)\uff09]\u300d\u300f", lastChar.charValue());

            if (!Character.isLetter(currentChar)) {
                // These characters continue past the reset at the loop's end, so afterMark carries
                // across them. In "ok. «yes" the space and « keep the state the dot set.
                if (a7_2.c(currentChar)
                        || sa.i_2.m("\"'\u00ab\u201c\u201e\u2018(\uff08[\u300c\u300e\u2014\u2013-\u00a1\u00bf", currentChar)
                        || sa.i_2.m("\"'\u00bb\u201d\u2019)\uff09]\u300d\u300f", currentChar) || currentChar == '\u2026'
                        || currentChar == '.' && (firstChar != null && firstChar.charValue() == '.'
                        || lastChar != null && lastChar.charValue() == '.')) {
                    continue;
                }
                // A dot sets afterMark only when it ends a word after a non-space character, so
                // "3.5" or a lone " . " resets it instead.
                if (currentChar == '.') {
                    if (hasNext && firstChar != null && !a7_2.c(firstChar.charValue())) {
                        afterMark = true;
                        continue;
                    }
                } else if (currentChar == '!' || currentChar == '?') {
                    afterMark = hasNext;
                    continue;
                } else if (currentChar == '\u00a1' || currentChar == '\u00bf') {
                    afterMark = true;
                    continue;
                }
            } else {
                // Any letter resets afterMark at the loop's end, so only a word's first letter can
                // be changed.
                if (afterMark && Character.isLowerCase(currentChar)) {
                    int end = index;
                    // The word runs to the next whitespace; trailing . , ! ? … : ; and closing
                    // marks are then trimmed, so "hello," is checked as "hello".
                    while (end < sb.length() && !a7_2.c(sb.charAt(end))) {
                        end++;
                    }

                    while (end > index) {
                        int prev = end - 1;
                        if (sa.i_2.m(".,!?\u2026:;", sb.charAt(prev)) || sa.i_2.m("\"'\u00bb\u201d\u2019)\uff09]\u300d\u300f", sb.charAt(prev))) {
                            end = prev;
                        } else {
                            break;
                        }
                    }

                    boolean shouldCapitalize = true;
                    for (int i = index; i < end; i++) {
                        char sentenceChar = sb.charAt(i);
                        // The word may hold only letters, apostrophes and hyphens, with no capital
                        // after the first letter: "e-mail" is capitalized, but "iPhone" and "x2"
                        // are not.
                        if (!Character.isLetter(sentenceChar) && sentenceChar != '\'' && sentenceChar != '\u2019' && sentenceChar != '-' || (i > index && Character.isUpperCase(sentenceChar))) {
                            shouldCapitalize = false;
                            break;
                        }
                    }

                    if (shouldCapitalize) {
                        char titleChar = Character.toTitleCase(currentChar);
                        sb.setCharAt(index, titleChar);
                    }
                }
            }

            afterMark = false;
        }

        String joined = sb.toString();
        v7.Intrinsics.d("toString(...)", joined);
        return sa.i_2.N(joined).toString();
    }

    // TranslationRepository's name for the repeated-mark pattern.
    public static final sa.g_2 REPEAT_PATTERN = REPEATED_MARK_PATTERN;
}
