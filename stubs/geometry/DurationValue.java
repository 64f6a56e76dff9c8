// Stand-in: androidx.compose.ui.geometry.Offset under an invented name (packed: x high, y low 32 bits).
package geometry;

public final class DurationValue {
    public final long packed;

    public DurationValue(long packed) {
        this.packed = packed;
    }
}
