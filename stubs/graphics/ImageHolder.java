// Stand-in: androidx.compose.ui.graphics.ImageBitmap under an invented name (the top of the image alias chain:
// graphics.ImageHolder < f1.h < graphics.AndroidImage), over an android Bitmap. configBits = its ImageBitmapConfig.
package graphics;

import android.graphics.Bitmap;

public class ImageHolder {
    public final Bitmap bitmap;

    public ImageHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int configBits() {
        Bitmap.Config config = bitmap.getConfig();
        return config == Bitmap.Config.ALPHA_8 ? 1 : config == Bitmap.Config.RGB_565 ? 2
                : config == Bitmap.Config.RGBA_F16 ? 3 : config == Bitmap.Config.HARDWARE ? 4 : 0;
    }
}
