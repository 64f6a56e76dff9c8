// Stand-in: kotlin.io.FilesKt under its R8 name (only the members the app calls; UTF-8 as the real defaults).
package q7;

import java.io.File;
import java.util.ArrayList;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class i_2 {
    private i_2() {
    }

    public static ArrayList c(File file) {
        return (ArrayList) FilesKt.readLines(file, Charsets.UTF_8);
    }

    public static void e(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
