// Stand-in: Compose's InlineClassHelper throwIllegalStateException under an invented name.
package app.translation;

public final class ErrorReporter {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
