// Stand-in: a press position (packed Offset) of androidx.compose.foundation's indication under an invented name.
package indication;

public final class PressPoint {
    public final long position;

    public PressPoint(long position) {
        this.position = position;
    }
}
