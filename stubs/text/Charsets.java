// Stand-in: kotlin.text.Charsets under its real simple name in package text (only UTF_8).
package text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
