// Stand-in: Compose's InlineClassHelper throwIllegalArgumentException under an invented name.
package app.translation;

public final class Failures {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
