// Stand-in: androidx.compose.ui.internal's throwIllegalStateException outline under its R8 name (b).
package o5;

public final class e7_2 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
