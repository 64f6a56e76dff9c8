// Stand-in: kotlin.io.closeFinally under an invented name.
package app.translation;

import java.io.Closeable;

public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
