package app.translate2;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * LanguageFilter's word steps by kind: 0 = a word match's text without trailing apostrophes, 1 = keeps words of two
 * letters or more, 2 = a word in lower case (to compare with the brand phrases).
 */
public final class WordTokenFunction implements Function1 {
    public final int kind;

    public WordTokenFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String word = ((sa.e_2) value).getValue();
                int end = word.length();
                while (end > 0 && word.charAt(end - 1) == '\'') {
                    end--;
                }
                return word.substring(0, end);
            }
            case 1:
                return ((String) value).length() >= 2;
            default:
                return ((String) value).toLowerCase(Locale.ROOT);
        }
    }
}
