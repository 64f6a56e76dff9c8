// Stand-in: androidx.compose.foundation.ScrollState under an invented name: position, maxValue and the fractional
// remainder of the last scroll.
package widgets;

public class ScrollModel {
    public final state.IntState position = new state.IntState(0);
    public final state.IntState maxValue = new state.IntState(Integer.MAX_VALUE);
    public float remainder;
}
