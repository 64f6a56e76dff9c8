// Stand-in: kotlin.text.Regex under an invented name; one link of the sa.g_2 chain (matches = containsMatchIn).
package text;

import sa.e_2;
import sa.g_2;

public class BrowserLogFilter extends textutil.BrowserLogFilter {
    public BrowserLogFilter(String pattern) {
        super(pattern);
    }

    public static ra.h<e_2> findAll(g_2 regex, CharSequence input) {
        return g_2.c(regex, input);
    }

    public final boolean matches(CharSequence input) {
        return a(input);
    }

    public final boolean containsMatch(CharSequence input) {
        return a(input);
    }
}
