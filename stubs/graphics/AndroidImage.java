// Stand-in: androidx.compose.ui.graphics.AndroidImageBitmap under an invented name (a subclass of f1.h).
package graphics;

import android.graphics.Bitmap;

public class AndroidImage extends f1.h {
    public AndroidImage(Bitmap bitmap) {
        super(bitmap);
    }
}
