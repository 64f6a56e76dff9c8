/*
 * Static helpers for one round trip with a translation model. buildPrompt turns source lines into
 * instructions followed by lines numbered from 1, drawing on genrePrompts, styleNotes and
 * languageName. parseNumberedLines reads such a numbered reply back into one slot per line,
 * passing it through stripChatTokens, normalizeDigits and cleanAnswer. isValidOutput then screens
 * a single translated line against its source, and the support sets decide which targets are
 * offered. The class holds nothing but static final tables, so its methods can be called in any
 * order.
 */
package app.translate2;

import transforms.TextTransform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Language tables, prompt assembly, and cleanup and validation of model output.
 */
public abstract class TranslationPrompts {

    // Language names for the prompt; codes not listed here are resolved via Locale.
    public static final Object languageNames = g7.c0_2.d(new f7.h[]{new f7.h("af", "Afrikaans"), new f7.h("am", "Amharic"), new f7.h("ar", "Arabic"), new f7.h("az", "Azerbaijani"), new f7.h("be", "Belarusian"), new f7.h("bg", "Bulgarian"), new f7.h("bn", "Bengali"), new f7.h("ca", "Catalan"), new f7.h("cs", "Czech"), new f7.h("cy", "Welsh"), new f7.h("da", "Danish"), new f7.h("de", "German"), new f7.h("el", "Greek"), new f7.h("en", "English"), new f7.h("eo", "Esperanto"), new f7.h("es", "Spanish"), new f7.h("et", "Estonian"), new f7.h("fa", "Persian"), new f7.h("fi", "Finnish"), new f7.h("fr", "French"), new f7.h("ga", "Irish"), new f7.h("gl", "Galician"), new f7.h("gu", "Gujarati"), new f7.h("ha", "Hausa"), new f7.h("he", "Hebrew"), new f7.h("hi", "Hindi"), new f7.h("hr", "Croatian"), new f7.h("ht", "Haitian Creole"), new f7.h("hu", "Hungarian"), new f7.h("id", "Indonesian"), new f7.h("ig", "Igbo"), new f7.h("is", "Icelandic"), new f7.h("it", "Italian"), new f7.h("ja", "Japanese"), new f7.h("jv", "Javanese"), new f7.h("ka", "Georgian"), new f7.h("kk", "Kazakh"), new f7.h("km", "Khmer"), new f7.h("kn", "Kannada"), new f7.h("ko", "Korean"), new f7.h("lt", "Lithuanian"), new f7.h("lv", "Latvian"), new f7.h("mk", "Macedonian"), new f7.h("ml", "Malayalam"), new f7.h("mr", "Marathi"), new f7.h("ms", "Malay"), new f7.h("mt", "Maltese"), new f7.h("my", "Burmese"), new f7.h("ne", "Nepali"), new f7.h("nl", "Dutch"), new f7.h("no", "Norwegian"), new f7.h("pa", "Punjabi"), new f7.h("pl", "Polish"), new f7.h("ps", "Pashto"), new f7.h("pt", "Portuguese"), new f7.h("ro", "Romanian"), new f7.h("ru", "Russian"), new f7.h("si", "Sinhala"), new f7.h("sk", "Slovak"), new f7.h("sl", "Slovenian"), new f7.h("so", "Somali"), new f7.h("sq", "Albanian"), new f7.h("sv", "Swedish"), new f7.h("sw", "Swahili"), new f7.h("ta", "Tamil"), new f7.h("te", "Telugu"), new f7.h("th", "Thai"), new f7.h("tl", "Filipino"), new f7.h("tr", "Turkish"), new f7.h("uk", "Ukrainian"), new f7.h("ur", "Urdu"), new f7.h("uz", "Uzbek"), new f7.h("vi", "Vietnamese"), new f7.h("yo", "Yoruba"), new f7.h("zh", "Simplified Chinese"), new f7.h("zu", "Zulu")});

    /**
     * Style notes for the prompt, by target language.
     */
    public static final Map<String, String> styleNotes = g7.c0_2.c(new f7.h("ru", "Write the way a good Russian translator writes for readers: lively informal spoken Russian, not bookish. Use conversational particles where natural (же, ну, ведь, -то, вот, а), the interjections Russians actually use (Эй!, Чего?!, А?, Ой!, Ух ты!, Блин!, Чёрт!), short phrases; casual or rough speech (чё, щас) only for characters who speak roughly. Keep the emotion and the level of rudeness or politeness of the original — do not add swearing that is not there. No officialese (является, осуществлять, данный). Choose ты or вы by the relationship, and the speaker's gender in past-tense endings from the context. Transliterate Japanese names by Polivanov and keep honorifics like -кун, -сан, -тян. "));

    /**
     * Prompt lines by mode: a preamble and a closing rule, both added to the
     * shared rules below.
     */
    public static final Object genrePrompts = g7.c0_2.d(new f7.h[]{new f7.h("manga", new f7.h("Translate these consecutive {what} lines from one comic page from {src} into {lang}. ", "Render sound effects as short {lang} comic onomatopoeia. ")), new f7.h("game", new f7.h("Translate these lines from a video game screen (menus, buttons, dialogue, item names) from {src} into {lang}. ", "Keep UI labels short like in an official localization; keep numbers, placeholders and button names intact. ")), new f7.h("subs", new f7.h("Translate these subtitle lines from {src} into {lang}. ", "Keep each line short enough to read at a glance; keep the tone of the speaker. ")), new f7.h("text", new f7.h("Translate these lines of on-screen text from {src} into {lang}. ", "Keep names, numbers, links and technical terms as they are. "))});

    /**
     * Validates a translation before it is used: rejects empty or oversized output,
     * the same word repeated five or more times in a row, and kana in output whose
     * target is not Japanese.
     */
    public static boolean isValidOutput(String input, String candidate, String tgt) {
        v7.j_2.e("src", input);
        v7.j_2.e("out", candidate);
        v7.j_2.e("tgt", tgt);
        String output = sa.i_2.N(candidate).toString();
        // The size cap scales with the source as max(80, 10 × input length), so a 5-character
        // source allows up to 80 characters and a 20-character source up to 200; a zero-length
        // output is rejected either way.
        if (output.length() == 0 || output.length() > Math.max(80, input.length() * 10)) return false;
        Pattern whitespace = Pattern.compile("\\s+");
        v7.j_2.d("compile(...)", whitespace);
        Matcher matcher = whitespace.matcher(output);
        Iterable words;
        // Without any whitespace match the output is not split and goes whole to g7.r_2.g;
        // otherwise the loop collects each piece before a match and then the tail after the last
        // one, so "a  b c" yields a, b and c.
        if (!matcher.find()) {
            words = g7.r_2.g(output.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int from = 0;
            do {
                parts.add(output.subSequence(from, matcher.start()).toString());
                from = matcher.end();
            } while (matcher.find());
            parts.add(output.subSequence(from, output.length()).toString());
            words = parts;
        }
        ArrayList tokens = new ArrayList(g7.r_2.c(words));
        Iterator it = words.iterator();
        // Every word goes through sa.i_2.O with a set of punctuation characters and is lowercased
        // with Locale.ROOT, so the repeat check below compares words without regard to case.
        while (it.hasNext())
            tokens.add(sa.i_2.O((String) it.next(), ',', '.', '!', '?', (char) 8230).toLowerCase(Locale.ROOT));
        ArrayList clean = new ArrayList();
        Iterator it2 = tokens.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((String) next).length() > 0) clean.add(next);
        }
        // run counts matching neighbours including the first, so in "ha ha ha ha ha" the fifth
        // token brings run to 5 and the output fails, while four in a row pass; a different token
        // resets run to 1.
        int run = 1;
        for (int i = 1; i < clean.size(); i++) {
            run = v7.j_2.a(clean.get(i), clean.get(i - 1)) ? run + 1 : 1;
            if (run >= 5) return false;
        }
        // A Japanese target returns here, before the kana scan, since kana are normal in Japanese
        // output.
        if (tgt.equals("ja")) return true;
        // hiragana and katakana, U+3040..U+30FF
        for (int i = 0; i < output.length(); i++) {
            char ch = output.charAt(i);
            if ((char) 12352 <= ch && ch < (char) 12544) return false;
        }
        return true;
    }

    /**
     * Builds the prompt: genre preamble, style rules, optional furigana and
     * known-name hints, then the numbered lines to translate.
     */
    public static String buildPrompt(
            List<String> originals,
            String src,
            String tgt,
            String mode,
            List<String> knownNames
    ) {
        v7.j_2.e("src", src);
        v7.j_2.e("tgt", tgt);
        v7.j_2.e("mode", mode);
        // Furigana hints from lines that carry 《 markup.
        List furigana = new ArrayList();
        // Each original adds to furigana only when it contains 《: other lines add g7.x_2.f, while
        // lines containing 《 add the kanjiRubyPattern matches, each passed through
        // TextTransform(11).
        Iterator it = originals.iterator();
        while (it.hasNext()) {
            sa.g_2 bracketPattern = TextBlockFinder.bracketPattern;
            String originalText = (String) it.next();
            v7.j_2.e("text", originalText);
            g7.v_2.o(furigana,
                    !sa.i_2.m(originalText, (char) 12298)
                            ? g7.x_2.f
                            : ra.j_2.n(ra.j_2.k(sa.g_2.c(TextBlockFinder.kanjiRubyPattern, originalText), new TextTransform(11))));
        }
        // rubies, formed from furigana by g7.q_2.v and g7.q_2.a0 with 8, is what the furigana
        // sentence below lists; when it is empty that sentence is left out.
        Collection rubies = g7.q_2.a0(8, g7.q_2.v(furigana));

        // The lines to translate, with the 《 markup removed.
        List<String> lines = new ArrayList(g7.r_2.c(originals));
        Iterator it2 = originals.iterator();
        while (it2.hasNext()) {
            sa.g_2 bracketPattern = TextBlockFinder.bracketPattern;
            String originalText = (String) it2.next();
            v7.j_2.e("text", originalText);
            String line = originalText;
            if (sa.i_2.m(line, (char) 12298)) line = TextBlockFinder.bracketPattern.f(line, "");
            lines.add(sa.i_2.N(line).toString());
        }
        String tgtName = languageName(tgt);
        String srcName = languageName(src);
        // what fills {what}, which only the manga preamble contains: src ko with mode manga gives
        // "consecutive manhwa lines", and for the other modes the replacement has no effect.
        String what = switch (src) {
            case "ja" -> "manga";
            case "ko" -> "manhwa";
            case "zh" -> "manhua";
            default -> "comic";
        };
        f7.h pair = (f7.h) ((Map) genrePrompts).get(mode);
        // A mode with no entry in genrePrompts falls back to the text entry, but the tone rule
        // below tests mode against "text" itself, so such a mode gets the text preamble together
        // with the spoken-style tone rule.
        if (pair == null) pair = (f7.h) g7.c0_2.a("text", (Map) genrePrompts);
        // Genre preamble, then the shared rules.
        String form = (String) pair.f;
        String style = (String) pair.g;
        // The placeholders are replaced in turn, {what}, then {src}, then {lang}; the {lang} in
        // the closing rule is replaced separately when that rule is appended.
        String pre =
                sa.p_2.g(
                        sa.p_2.g(
                                sa.p_2.g(form, "{what}", what),
                                "{src}",
                                srcName), "{lang}", tgtName);
        StringBuilder prompt = new StringBuilder(pre);
        if (src.equals("ja") || src.equals("ko") || src.equals("zh"))
            prompt.append("The original often omits the subject: use the context to decide who is speaking and to whom. ");
        prompt.append("Translate idioms by meaning. ");
        // Mode text always takes the register rule; any other mode takes the styleNotes entry for
        // the target when present, which only ru has, and otherwise the generic spoken-style note,
        // so mode manga with tgt de gives the generic note naming German.
        String toneRule =
                mode.equals("text")
                        ? "Keep the register of the original: formal text stays formal, casual stays casual. Natural " + tgtName + ", as a professional " + tgtName + " translator would write. "
                        : styleNotes.get(tgt) != null
                                ? styleNotes.get(tgt)
                                : "Write the way a good " + tgtName + " translator writes for readers: lively natural spoken " + tgtName + ", not bookish, with the interjections and casual forms " + tgtName + " readers actually see. Keep the emotion and the level of rudeness or politeness of the original — do not add swearing that is not there. Choose the form of address by the relationship. ";
        // Every fragment ends in a space so fragments join without separators, and a new fragment
        // must keep that; the numbering instruction ends in a period with no space, which is why
        // the optional sentences below open with a space.
        prompt.append(toneRule).append(sa.p_2.g(style, "{lang}", tgtName));
        prompt.append("Keep the numbering, one line per number, output only the translations.");
        StringBuilder result = new StringBuilder(prompt.toString());
        if (!rubies.isEmpty()) {
            result.append(" Furigana printed beside some words gives the author's intended reading, often a pun or a special meaning the translation should convey: ");
            result.append(
                    g7.q_2.G(
                            rubies,
                            "; ",
                            null,
                            null,
                            new TextTransform(4),
                            30
                    )
            );
            result.append('.');
        }
        if (!knownNames.isEmpty()) {
            result.append(" These names were already translated this way, use the same spelling: ");
            result.append(
                    g7.q_2.G(
                            knownNames,
                            "; ",
                            null,
                            null,
                            new TextTransform(5),
                            30
                    )
            );
            result.append('.');
        }
        result.append("\n\n");
        int index = 0;
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            if (index < 0) {
                g7.r_2.m();
                throw null;
            }
            // Lines are numbered from 1 and separated by single newlines with no trailing newline,
            // so ["A", "B"] ends the prompt with "1. A\n2. B"; parseNumberedLines reads only one-
            // or two-digit markers, so the round trip holds for at most 99 lines.
            if (index > 0) result.append('\n');
            result.append(index + 1).append(". ").append(line);
            index += 1;
        }
        String out = result.toString();
        v7.j_2.d("toString(...)", out);
        return out;
    }

    /**
     * The table wins over Locale, so zh names Simplified Chinese; a code outside the table gets
     * its English display language from Locale, and the code itself is returned when sa.i_2.w
     * holds for that name.
     */
    public static String languageName(String code) {
        v7.j_2.e("code", code);
        String name = (String) ((Map) languageNames).get(code);
        if (name == null) {
            name = new Locale(code).getDisplayLanguage(Locale.ENGLISH);
            return sa.i_2.w(name) ? code : name;
        }
        return name;
    }

    /** Normalizes non-Latin decimal digits (Arabic-Indic, Devanagari, ...) to ASCII. */
    public static String normalizeDigits(String s) {
        v7.j_2.e("s", s);
        // The first scan looks for any character of 128 or above; when there is none, the same
        // string is returned without building a copy.
        int firstNonAscii = 0;
        while (firstNonAscii < s.length() && s.charAt(firstNonAscii) < 128) firstNonAscii++;
        if (firstNonAscii == s.length()) return s;
        StringBuilder buffer = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // For a non-ASCII decimal digit, Character.digit gives 0 to 9 and adding 48 yields the
            // ASCII digit, so an Arabic-Indic three becomes '3'; ASCII characters and non-digits
            // are copied unchanged.
            if (ch >= 128 && Character.isDigit(ch)) ch = (char) (48 + Character.digit(ch, 10));
            buffer.append(ch);
        }
        String out = buffer.toString();
        v7.j_2.d("toString(...)", out);
        return out;
    }

    /** Splits a numbered answer back into per-index lines; nulls mark missing ones. */
    public static List<String> parseNumberedLines(
            int n,
            String answer
    ) {
        // Every slot starts as null, so an index no marker fills stays null in the result; when
        // sa.i_2.w holds for the answer, all n slots come back null.
        String[] result = new String[n];
        if (sa.i_2.w(answer)) return g7.m_2.C(result);
        // Chat tokens and 《...》 fragments are removed before digits are normalized, so markers
        // written in other scripts are read as ASCII numbers by the patterns and by
        // Integer.parseInt.
        answer = normalizeDigits(stripChatTokens(answer));
        // First try strictly line-anchored markers.
        List<sa.e_2> matches = ra.j_2.n(sa.g_2.c(
                new sa.g_2("(?m)^[ \\t]*(\\d{1,2})[.)][ \\t]*"), answer));
        // The looser pattern is tried only when the strict one finds fewer markers than n: for n 2
        // and the one-line reply "1. Hi 2. Bye", the strict pattern finds only "1." and the loose
        // one finds both; n 1 skips this because the whole-reply fallback covers it.
        if (matches.size() < n && n != 1)
            // Then markers at the start or after any whitespace.
            matches = ra.j_2.n(sa.g_2.c(
                    new sa.g_2("(?:^|\\s)(\\d{1,2})[.)]\\s*"), answer));
        List<sa.e_2> markers = matches;
        int i = 0;
        for (sa.e_2 marker : markers) {
            i++;
            int index = Integer.parseInt((String) ((g7.f0_2) marker.a()).get(1));
            // Markers outside 1..n are skipped and a repeated index keeps its first non-empty
            // text, yet every marker, skipped or not, still ends the text of the marker before it.
            if (1 > index || index > n) continue;
            if (result[index - 1] != null) continue;
            int start = marker.b().g;
            int end = i < markers.size() ? ((sa.e_2) markers.get(i)).b().f : answer.length();
            String text = answer.substring(start + 1, end);
            v7.j_2.d("substring(...)", text);
            String line = cleanAnswer(text);
            // An empty cleaned text leaves the slot null, so a later marker with the same index
            // can still fill it.
            if (line.length() > 0) result[index - 1] = line;
        }
        // A single line may come back unnumbered: use the whole reply.
        if (n == 1 && result[0] == null) {
            String whole = cleanAnswer(answer);
            if (whole.length() > 0) result[0] = whole;
        }
        return g7.m_2.C(result);
    }

    public static String cleanAnswer(String answer) {
        v7.j_2.e("answer", answer);
        answer = sa.i_2.N(answer).toString();
        // When doubleBreak is positive, only the text before that position is kept and run through
        // sa.i_2.N again; a value of 0 or less keeps the answer whole.
        int doubleBreak = sa.i_2.u(answer, "\n\n", 0, false, 6);
        if (doubleBreak > 0) {
            String substring = answer.substring(0, doubleBreak);
            v7.j_2.d("substring(...)", substring);
            answer = sa.i_2.N(substring).toString();
        }
        // Newlines with the whitespace around them become one space and runs of spaces then
        // collapse, so "Hello\n  world   !" becomes "Hello world !".
        Pattern compile = Pattern.compile("\\s*\\n\\s*");
        v7.j_2.d("compile(...)", compile);
        v7.j_2.e("input", answer);
        String replaceAll = compile.matcher(answer).replaceAll(" ");
        v7.j_2.d("replaceAll(...)", replaceAll);
        Pattern compile2 = Pattern.compile(" {2,}");
        v7.j_2.d("compile(...)", compile2);
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll(" ");
        v7.j_2.d("replaceAll(...)", replaceAll2);
        // Strip runs of "/", "|" or "\" at either end.
        Pattern compile3 = Pattern.compile("^(?:\\s*[/|\\\\]+\\s*)+");
        v7.j_2.d("compile(...)", compile3);
        // Each end is handled by its own pattern, so "// Hi |" becomes "Hi" while a slash inside
        // the text stays.
        String replaceAll3 = compile3.matcher(replaceAll2).replaceAll("");
        v7.j_2.d("replaceAll(...)", replaceAll3);
        Pattern compile4 = Pattern.compile("(?:\\s*[/|\\\\]+\\s*)+$");
        v7.j_2.d("compile(...)", compile4);
        String replaceAll4 = compile4.matcher(replaceAll3).replaceAll("");
        v7.j_2.d("replaceAll(...)", replaceAll4);

        String trimmed = sa.i_2.N(replaceAll4).toString();
        // The substring drops exactly one character from each end, so only one enclosing pair of
        // the checked quote characters goes and inner quotes stay; the length test keeps a
        // one-character string away from substring(1, 0), which would throw.
        if (trimmed.length() >= 2 && ((sa.i_2.o(trimmed) == '\"' && sa.i_2.x(trimmed) == '\"') || (sa.i_2.o(trimmed) == (char) 8220 && sa.i_2.x(trimmed) == (char) 8221))) {
            String substring2 = trimmed.substring(1, trimmed.length() - 1);
            v7.j_2.d("substring(...)", substring2);
            trimmed = sa.i_2.N(substring2).toString();
        }
        return trimmed;
    }

    public static String stripChatTokens(String value) {
        // Chat-template and end-of-turn tokens some models echo into plain-text answers.
        value = sa.p_2.g(value, "<turn|>", "");
        value = sa.p_2.g(value, "<|turn>", "");
        value = sa.p_2.g(value, "<eos>", "");
        // Drop 《...》 title fragments.
        value = bookTitleRegex.f(value, "");
        return sa.i_2.N(value).toString();
    }

    public static final TranslationPrompts INSTANCE = new TranslationPrompts() {
    };

    public static boolean isSupported(String tgt, boolean experimental) {
        return isSupportedTarget(tgt, experimental);
    }

    public static boolean isSupportedTarget(String tgt, boolean experimental) {
        v7.j_2.e("tgt", tgt);
        // A target in optionalTargets, such as cs, counts only when experimental is true, while
        // supportedTargets entries count either way; a tgt in neither set is unsupported.
        return supportedTargets.contains(tgt) || (experimental && optionalTargets.contains(tgt));
    }

    public static final Set<String> unspacedLanguages = g7.g0.d("ar");

    /**
     * A fragment matches when it opens with 《 and closes with either 》 or », taking any whitespace
     * before it; an unclosed 《 does not match.
     */
    public static final sa.g_2 bookTitleRegex = new sa.g_2("\\s*《[^》]*[》»]");

    // Targets always offered; optionalTargets only in experimental mode.
    public static final Set<String> supportedTargets = g7.m_2.D(new String[]{"en", "ru", "uk", "es", "pt", "fr", "de", "it", "pl", "tr", "id", "vi", "th", "ar", "hi", "ko", "zh", "ja", "nl", "sv", "da", "no", "ms", "tl", "ur", "bn", "fa", "mr", "gu", "te", "ta", "kn", "af", "sw", "hr"});
    public static final Set<String> optionalTargets = g7.g0.d("cs");

    // LiteRtTranslator's name for the parsed answer.
    public static List<String> parseResponse(int n, String answer) {
        return parseNumberedLines(n, answer);
    }
}
