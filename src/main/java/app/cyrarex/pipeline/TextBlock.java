package app.cyrarex.pipeline;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.StaticLayout;

import app.translate2.Box;
import app.translate2.TextStyle;
import app.translate2.TranslatedSegment;

/**
 * One drawn translation: text layouts, its box, style, an optional background and the fade start
 * time.
 */
public final class TextBlock {
    public final StaticLayout altLayout;
    public final Bitmap background;
    public final Box box;
    public final boolean fadeIn;
    public final StaticLayout layout;
    public final long startTime;
    public final TextStyle style;
    public final int textSize;
    public final TranslatedSegment translation;

    /**
     * altLayout and the background bitmap are not among the checked arguments.
     */
    public TextBlock(TranslatedSegment translatedSegment, Box box, TextStyle textStyle, StaticLayout staticLayout, StaticLayout altLayout, int textSize, Bitmap bitmap, long startTime, boolean fadeIn) {
        v7.j_2.e("tr", translatedSegment);
        v7.j_2.e("box", box);
        v7.j_2.e("style", textStyle);
        v7.j_2.e("layout", staticLayout);
        this.translation = translatedSegment;
        this.box = box;
        this.style = textStyle;
        this.layout = staticLayout;
        this.altLayout = altLayout;
        this.textSize = textSize;
        this.background = bitmap;
        this.startTime = startTime;
        this.fadeIn = fadeIn;
    }

    // Starts now; bit 0x100 of flags turns the fade-in off.
    public TextBlock(TranslatedSegment translatedSegment, Box box, TextStyle textStyle, StaticLayout staticLayout, StaticLayout altLayout, int textSize, Bitmap bitmap, int flags) {
        this(translatedSegment, box, textStyle, staticLayout, altLayout, textSize, bitmap, SystemClock.uptimeMillis(), (flags & 256) == 0);
    }
}
