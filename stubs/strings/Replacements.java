// Stand-in: kotlin.text.StringsKt.startsWith under an invented name.
package strings;

import kotlin.text.StringsKt;

public final class Replacements {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
