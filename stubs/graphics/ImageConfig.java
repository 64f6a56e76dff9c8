// Stand-in: androidx.compose.ui.graphics.ImageBitmapConfig (boxed) under an invented name.
package graphics;

public final class ImageConfig {
    public final int value;

    public ImageConfig(int value) {
        this.value = value;
    }
}
