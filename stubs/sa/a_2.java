// Stand-in: kotlin.text.Charsets under its R8 name (only UTF_8, the one the app reads).
package sa;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
