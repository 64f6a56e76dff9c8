// Stand-in: ML Kit's InputImage (a bitmap, no rotation).
package image;

import android.graphics.Bitmap;

public final class InputImage {
    public final Bitmap bitmap;

    public InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
