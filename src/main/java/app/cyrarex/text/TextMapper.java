/*
 * Packs many one-argument mappings into one class, with the kind fixed at construction choosing
 * the branch of F. They fall into groups: log a line; test or extract text (non-empty check,
 * Content text, regex match parts, quoted patterns); build integer keys from OcrLine boxes or from
 * pairs holding an OcrLine; render pairs and TranslationEntry records as strings; and pass name
 * and honorific matches through Translator2 tables. Any kind past 28 increments an Integer.
 */
package app.cyrarex.text;

import android.util.Log;

import app.cyrarex.App;

import com.google.ai.edge.litertlm.Content;

import app.translate2.OcrLine;
import app.translate2.TextNormalizer;
import app.translate2.TranslationEntry;
import app.translate2.Translator2;

import f7.h;
import f7.t_2;

import g7.c0_2;
import g7.f0_2;
import g7.m_2;
import g7.p_2;
import g7.q_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import sa.i_2;

import u7.k_2;

import v7.j_2;

public final class TextMapper implements k_2 {

    public final int kind;

    public TextMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object F(Object input) {
        int kind = this.kind;
        t_2 unit = t_2.a;
        switch (kind) {
            case 0:
                String str2 = (String) input;
                App app = App.instance;
                j_2.e("line", str2);
                // Verbose lines go out only when the CyraRex tag is loggable at level 2
                // (Log.VERBOSE); otherwise they are dropped.
                if (Log.isLoggable("CyraRex", 2)) {
                    Log.v("CyraRex", str2);
                }
                return unit;
            case 1:
                String str3 = (String) input;
                App app2 = App.instance;
                j_2.e("it", str3);
                // True for any string of length at least 1, so empty strings test false.
                return Boolean.valueOf(str3.length() > 0);
            case 2:
                String str4 = (String) input;
                App app3 = App.instance;
                j_2.e("it", str4);
                // Unlike kind 0, this debug line is logged with no loggable check.
                Log.d("CyraRex", str4);
                return unit;
            case 3:
                Content content = (Content) input;
                j_2.e("it", content);
                Content.Text textContent;
                // Non-text content and text content with a null string both become "", so the
                // result is always a String.
                if (content instanceof Content.Text) {
                    textContent = (Content.Text) content;
                } else {
                    textContent = null;
                }
                String contentText = null;
                if (textContent != null) {
                    contentText = textContent.getText();
                }
                return contentText == null ? "" : contentText;
            case 4:
                h pair = (h) input;
                j_2.e("<destruct>", pair);
                // Kinds 4 and 5 render a pair of strings; for example, ("Kei", "Kay") gives "Kei
                // read as Kay" here and "Kei = Kay" in kind 5.
                return ((String) pair.f) + " read as " + ((String) pair.g);
            case 5:
                h pair2 = (h) input;
                j_2.e("<destruct>", pair2);
                return ((String) pair2.f) + " = " + ((String) pair2.g);
            case 6:
                OcrLine ocrLine = (OcrLine) input;
                j_2.e("it", ocrLine);
                return ocrLine.text;
            case 7:
                OcrLine ocrLine2 = (OcrLine) input;
                j_2.e("it", ocrLine2);
                // Height is negated so that an ascending order on this key puts taller boxes
                // first; for example, heights 40 and 20 give -40 before -20.
                return Integer.valueOf(-ocrLine2.box.height());
            case 8:
                OcrLine ocrLine3 = (OcrLine) input;
                j_2.e("it", ocrLine3);
                // Kinds 8 and 9 both return the box top and kind 10 the box left. Kinds 16, 17, 27
                // and 28 do the same for the OcrLine held in the first slot of an h, and kind 18
                // takes its text.
                return Integer.valueOf(ocrLine3.box.top);
            case 9:
                OcrLine ocrLine4 = (OcrLine) input;
                j_2.e("it", ocrLine4);
                return Integer.valueOf(ocrLine4.box.top);
            case 10:
                OcrLine ocrLine5 = (OcrLine) input;
                j_2.e("it", ocrLine5);
                return Integer.valueOf(ocrLine5.box.left);
            case 11:
                sa.d_2 match = (sa.d_2) input;
                j_2.e("it", match);
                sa.e_2 matcherMatchResult = (sa.e_2) match;
                // Returns entries 1 and 2 of the match's a() list as a new h.
                Object group1 = ((f0_2) matcherMatchResult.a()).get(1);
                Object group2 = ((f0_2) matcherMatchResult.a()).get(2);
                return new h(group1, group2);
            case 12:
                h pair3 = (h) input;
                j_2.e("it", pair3);
                return (CharSequence) pair3.g;
            case 13:
                sa.d_2 match2 = (sa.d_2) input;
                j_2.e("it", match2);
                return ((sa.e_2) match2).c();
            case 14:
                String str7 = (String) input;
                j_2.e("it", str7);
                // Pattern.quote makes the string match literally; for example, "a.b" then matches
                // only "a.b", not "axb".
                String quote = Pattern.quote(str7);
                j_2.d("quote(...)", quote);
                return quote;
            case 15:
                sa.d_2 match3 = (sa.d_2) input;
                j_2.e("it", match3);
                return ((sa.e_2) match3).c();
            case 16:
                h pair4 = (h) input;
                j_2.e("it", pair4);
                return Integer.valueOf(((OcrLine) pair4.f).box.top);
            case 17:
                h pair5 = (h) input;
                j_2.e("it", pair5);
                return Integer.valueOf(((OcrLine) pair5.f).box.left);
            case 18:
                h pair6 = (h) input;
                j_2.e("it", pair6);
                return ((OcrLine) pair6.f).text;
            case 19:
                ((Float) input).floatValue();
                return unit;
            case 20:
                sa.d_2 match4 = (sa.d_2) input;
                j_2.e("m", match4);
                // Each character of entry 1 is passed with TextNormalizer.FULLWIDTH_PAIRS to
                // c0_2.a, and the per-character results are kept in order and handed to q_2.G with
                // "".
                CharSequence group = (CharSequence) ((f0_2) ((sa.e_2) match4).a()).get(1);
                ArrayList arrayList = new ArrayList(group.length());
                for (int index = 0; index < group.length(); index++) {
                    Object pairs = TextNormalizer.FULLWIDTH_PAIRS;
                    arrayList.add((Character) c0_2.a(Character.valueOf(group.charAt(index)), (Map) pairs));
                }
                return q_2.G(arrayList, "", null, null, null, 62);
            case 21:
                TranslationEntry translationEntry = (TranslationEntry) input;
                j_2.e("it", translationEntry);
                // Gives one tab-separated, newline-terminated record per entry, with fields in the
                // order model, locale, label, hits, lastUsed; for example, m, ja, Kei, 3, 100
                // gives "m\tja\tKei\t3\t100\n".
                return translationEntry.model + "\t" + translationEntry.locale + "\t" + translationEntry.label + "\t" + translationEntry.hits + "\t" + translationEntry.lastUsed + "\n";
            case 22:
                sa.d_2 match5 = (sa.d_2) input;
                j_2.e("m", match5);
                LinkedHashMap honorifics = Translator2.honorifics;
                sa.e_2 matcherMatchResult2 = (sa.e_2) match5;
                String name = i_2.O((String) ((f0_2) matcherMatchResult2.a()).get(1), (char) 12539, (char) 12540);
                LinkedHashMap honorificMap = Translator2.honorifics;
                // Entry 2 is passed with Translator2.honorifics to c0_2.a to form the second half
                // of the result.
                return new h(name, c0_2.a(((f0_2) matcherMatchResult2.a()).get(2), honorificMap));
            case 23:
                h pair7 = (h) input;
                j_2.e("it", pair7);
                int length = ((String) pair7.f).length();
                // Accepts first strings of 1 to 8 characters; for example, "Kei" (3) passes, while
                // an empty string or one of 9 characters fails.
                return Boolean.valueOf(1 <= length && length < 9);
            case 24:
                sa.d_2 match6 = (sa.d_2) input;
                j_2.e("m", match6);
                sa.e_2 matcherMatchResult3 = (sa.e_2) match6;
                Object nameGroup = ((f0_2) matcherMatchResult3.a()).get(1);
                String lowerCase = ((String) ((f0_2) matcherMatchResult3.a()).get(2)).toLowerCase(Locale.ROOT);
                j_2.d("toLowerCase(...)", lowerCase);
                return new h(nameGroup, lowerCase);
            case 25:
                sa.d_2 match7 = (sa.d_2) input;
                j_2.e("m", match7);
                sa.e_2 matcherMatchResult4 = (sa.e_2) match7;
                Object nameGroup2 = ((f0_2) matcherMatchResult4.a()).get(1);
                Object cyrillicHonorifics = Translator2.cyrillicHonorifics;
                String lowerCase2 = ((String) ((f0_2) matcherMatchResult4.a()).get(2)).toLowerCase(Locale.ROOT);
                j_2.d("toLowerCase(...)", lowerCase2);
                // Same shape as kind 24, but the lowercased entry 2 is then passed with
                // Translator2.cyrillicHonorifics to c0_2.a.
                return new h(nameGroup2, c0_2.a(lowerCase2, (Map) cyrillicHonorifics));
            case 26:
                sa.d_2 match8 = (sa.d_2) input;
                j_2.e("m", match8);
                sa.e_2 matcherMatchResult5 = (sa.e_2) match8;
                String value = matcherMatchResult5.c();
                // The matched text is used twice: once in p_2 with 4, and once through i_2.D with
                // a space character.
                return ra.j_2.f(m_2.c(new ra.h[]{new p_2(4, value), q_2.s(i_2.D(matcherMatchResult5.c(), new char[]{' '}))}));
            case 27:
                h pair8 = (h) input;
                j_2.e("it", pair8);
                return Integer.valueOf(((OcrLine) pair8.f).box.top);
            case 28:
                h pair9 = (h) input;
                j_2.e("it", pair9);
                return Integer.valueOf(((OcrLine) pair9.f).box.left);
            default:
                // Adds one; for example, 41 gives 42, and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE under Java int arithmetic.
                return Integer.valueOf(((Integer) input).intValue() + 1);
        }
    }
}
