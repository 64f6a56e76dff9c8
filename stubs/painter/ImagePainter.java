// Stand-in: androidx.compose.ui.graphics.painter.BitmapPainter under an invented name: an image and its size
// (packed IntSize). Nothing is drawn.
package painter;

public class ImagePainter {
    public final f1.h image;
    public final long size;

    public ImagePainter(f1.h image, long size) {
        this.image = image;
        this.size = size;
    }
}
