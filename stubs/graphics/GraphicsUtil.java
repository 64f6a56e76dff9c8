// Stand-in: androidx.compose.ui.graphics helpers under an invented name: color (a colour from components in a colour
// space; kept as sRGB), toArgb, toPorterMode (BlendMode to PorterDuff), newPath, createImage (ImageBitmap(w, h,
// config)), canvasFor (Canvas(image)).
package graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

public final class GraphicsUtil {
    private static final PorterDuff.Mode[] MODES = {PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST,
        PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN,
        PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP,
        PorterDuff.Mode.XOR, PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN,
        PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};

    private GraphicsUtil() {
    }

    public static long color(float x, float y, float z, float alpha, colorspace.Space space) {
        float[] rgb = space.toSrgb(x, y, z);
        long argb = (long) Math.round(alpha * 255) << 24 | (long) Math.round(rgb[0] * 255) << 16
                | (long) Math.round(rgb[1] * 255) << 8 | Math.round(rgb[2] * 255);
        return app.graphics.ColorKt.Color(argb);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static PorterDuff.Mode toPorterMode(int blendMode) {
        return blendMode < MODES.length ? MODES[blendMode] : PorterDuff.Mode.SRC_OVER;
    }

    public static NativePath newPath() {
        return new NativePath();
    }

    public static ImageHolder createImage(int width, int height, int config) {
        Bitmap.Config[] configs = {Bitmap.Config.ARGB_8888, Bitmap.Config.ALPHA_8, Bitmap.Config.RGB_565,
            Bitmap.Config.RGBA_F16, Bitmap.Config.HARDWARE};
        return new f1.h(Bitmap.createBitmap(width, height, configs[config]));
    }

    public static BitmapCanvas canvasFor(ImageHolder image) {
        return new BitmapCanvas(new Canvas(image.bitmap));
    }
}
