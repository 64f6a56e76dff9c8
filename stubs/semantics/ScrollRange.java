// Stand-in: androidx.compose.ui.semantics.ScrollAxisRange under an invented name (value / maxValue providers).
package semantics;

public final class ScrollRange {
    public final Object value;
    public final Object maxValue;

    public ScrollRange(Object value, Object maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
