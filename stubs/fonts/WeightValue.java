// Stand-in: androidx.compose.ui.text.font.FontWeight under an invented name.
package fonts;

public final class WeightValue {
    public final int weight;

    public WeightValue(int weight) {
        this.weight = weight;
    }
}
