// Stand-in: kotlin.io.TextStreamsKt under an R8 name (a = readLines, b = readText; o5 is an R8-merged package).
package o5;

import java.io.Reader;
import java.util.List;

public final class j0_2 {
    public static List<String> a(Reader reader) {
        return kotlin.io.TextStreamsKt.readLines(reader);
    }

    public static String b(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
