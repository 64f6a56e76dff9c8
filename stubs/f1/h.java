// Stand-in: androidx.compose.ui.graphics.AndroidImageBitmap under its R8 name: an ImageBitmap over an android Bitmap.
package f1;

import android.graphics.Bitmap;

public class h extends graphics.ImageHolder {
    public final Bitmap a;

    public h(Bitmap bitmap) {
        super(bitmap);
        this.a = bitmap;
    }
}
