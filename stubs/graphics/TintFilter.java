// Stand-in: androidx.compose.ui.graphics.BlendModeColorFilter under an invented name (colour, blend mode, the android
// filter).
package graphics;

import android.graphics.ColorFilter;

public class TintFilter {
    public final long color;
    public final int blendMode;
    public final ColorFilter nativeFilter;

    public TintFilter(long color, int blendMode, ColorFilter nativeFilter) {
        this.color = color;
        this.blendMode = blendMode;
        this.nativeFilter = nativeFilter;
    }
}
