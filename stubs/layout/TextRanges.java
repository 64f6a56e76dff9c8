// Stand-in: androidx.compose.ui.text.TextRange's max of a packed value (start high, end low 32 bits) under an
// invented name.
package layout;

public final class TextRanges {
    public static int max(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }
}
