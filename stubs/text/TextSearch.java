// Stand-in: kotlin.text.StringsKt.contains under an invented name.
package text;

import kotlin.text.StringsKt;

public final class TextSearch {
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }
}
