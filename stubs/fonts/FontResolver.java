// Stand-in: androidx.compose.ui.text.font.FontFamilyResolver under an invented name: resolve gives the typeface as a
// state (the platform default typeface in the weight and style asked for).
package fonts;

public class FontResolver {
    public androidx.compose.runtime.State<Object> resolve(FontRequest request) {
        int weight = request.weight == null ? 400 : request.weight.weight;
        android.graphics.Typeface typeface = android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, weight,
                request.style == 1);
        return new androidx.compose.runtime.SnapshotState<>(typeface, null);
    }
}
