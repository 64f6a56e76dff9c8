// Stand-in: androidx.compose.ui.graphics.BlendModeColorFilterHelper (API 29+) under an invented name.
package graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class FilterFactory {
    public static final FilterFactory INSTANCE = new FilterFactory();

    private FilterFactory() {
    }

    public ColorFilter create(long color, int blendMode) {
        return new BlendModeColorFilter(GraphicsUtil.toArgb(color), BlendMode.values()[blendMode]);
    }
}
