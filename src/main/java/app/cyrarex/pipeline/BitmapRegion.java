/*
 * Pairs a Bitmap with a Rect; getBounds returns the same Rect object that the public rect field
 * holds.
 */
package app.cyrarex.pipeline;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class BitmapRegion {
    public final Bitmap bitmap;
    public final Rect rect;

    public BitmapRegion(Bitmap bitmap, Rect rect) {
        this.bitmap = bitmap;
        this.rect = rect;
    }

    public Rect getBounds() {
        return rect;
    }
}
