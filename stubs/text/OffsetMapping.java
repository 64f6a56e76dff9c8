// Stand-in: androidx.compose.ui.text.input.OffsetMapping under an invented name (Identity when not overridden).
package text;

public interface OffsetMapping {
    default int toTransformed(int offset) {
        return offset;
    }

    default int toOriginal(int offset) {
        return offset;
    }
}
