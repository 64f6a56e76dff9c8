package app.cyrarex.pipeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.cyrarex.App;
import app.translate2.Box;
import app.translate2.Segment;
import app.translate2.TextStyle;
import app.translate2.TranslatedSegment;
import app.translate2.TranslationOrigin;
import glossary.AppHolder;

/**
 * The translations over the page: each item (a TextBlock) covers its text box with a background and draws the
 * translation fitted into the box. Items are in frame coordinates; the view maps them onto the screen.
 */
public class BoxOverlayView extends View {
    /** Window flags of the overlay: not focusable, not touchable, laid out over the whole screen. */
    public static final int PASS_THROUGH = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

    public List items = Collections.emptyList();
    public List sfx = Collections.emptyList();
    /** Told the view's size when it is laid out (the service follows the translation window's size). */
    public u7.n_2 sizeListener;
    public int frameWidth;
    public int frameHeight;
    public boolean opaqueBackground;
    final int[] location = new int[2];
    final Paint dimPaint = new Paint();

    public BoxOverlayView(Context context) {
        super(context);
    }

    public final boolean getHasItems() {
        return !items.isEmpty();
    }

    /**
     * Lays out the translated items (pairs of TranslatedSegment and TextStyle, the style null for one read from the
     * frame) made from a frame of the given size; keep, when given, names the items' segments that stay as they are.
     */
    public void replaceItems(List translated, int width, int height, Bitmap frame, Set keep, List boxes) {
        frameWidth = width;
        frameHeight = height;
        ArrayList blocks = new ArrayList();
        for (Object item : (List<Object>) items) {
            TextBlock block = (TextBlock) item;
            if (keep != null && keep.contains(block.translation.segment)) {
                blocks.add(block);
            }
        }
        AppHolder settings = App.instance.settings();
        for (Object item : translated) {
            f7.h pair = (f7.h) item;
            TranslatedSegment segment = (TranslatedSegment) pair.first;
            if (keep != null && keep.contains(segment.segment)) {
                continue;
            }
            TextStyle style = (TextStyle) pair.second;
            if (style == null) {
                style = styleFor(frame, segment.segment.box, settings.prefs.getInt("bgStyle", 0));
            }
            // With the cleanup on, a block of the reader shows the page under its box, which the AI pass repaints
            // (TranslationJob 6).
            Box box = segment.segment.box;
            Bitmap page = this instanceof Session && settings.aiEnabled() && settings.prefs.getBoolean("neuralBg",
                    settings.neuralBgState()) && frame != null && !frame.isRecycled() && box.left >= 0 && box.top >= 0
                    && box.left < box.right && box.top < box.bottom && box.right <= frame.getWidth()
                    && box.bottom <= frame.getHeight() ? Bitmap.createBitmap(frame, box.left, box.top, box.getWidth(),
                    box.getHeight()).copy(Bitmap.Config.ARGB_8888, true) : null;
            blocks.add(layout(getContext(), segment, style, 0, page));
        }
        items = blocks;
        invalidate();
    }

    public void setSfx(List effects) {
        sfx = effects == null ? Collections.emptyList() : effects;
        invalidate();
    }

    /** Shows a new text for a segment already on screen; false when no item has its box. */
    public boolean refreshItemText(TranslatedSegment segment) {
        ArrayList blocks = new ArrayList(items);
        for (int i = 0; i < blocks.size(); i++) {
            TextBlock block = (TextBlock) blocks.get(i);
            if (block.translation.segment.box.equals(segment.segment.box)) {
                blocks.set(i, layout(getContext(), segment, block.style, 256, block.background));
                items = blocks;
                invalidate();
                return true;
            }
        }
        return false;
    }

    /** Takes away the items whose segments (or boxes) are in the list. */
    public void pruneItems(List stale) {
        ArrayList blocks = new ArrayList();
        for (Object item : (List<Object>) items) {
            TextBlock block = (TextBlock) item;
            if (!stale.contains(block.translation.segment) && !stale.contains(block.box) && !stale.contains(block)) {
                blocks.add(block);
            }
        }
        items = blocks;
        invalidate();
    }

    /** In live mode the page under the translations is dimmed so that the original doesn't show through. */
    public void setOpaqueBackground(boolean opaque) {
        opaqueBackground = opaque;
        invalidate();
    }

    public void clear() {
        items = Collections.emptyList();
        sfx = Collections.emptyList();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeListener != null && w > 0 && h > 0) {
            sizeListener.invoke(w, h);
        }
    }

    /** The scale from frame to view pixels. */
    float scale() {
        return frameWidth > 0 && getWidth() > 0 ? getWidth() / (float) frameWidth : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty() && sfx.isEmpty()) {
            return;
        }
        drawDim(canvas);
        getLocationOnScreen(location);
        drawBlocks(canvas, items, scale(), -location[0], -location[1]);
        drawBlocks(canvas, sfx, scale(), -location[0], -location[1]);
    }

    /** "Dim the page" darkens the page behind the translations; live mode dims it at least this much. */
    void drawDim(Canvas canvas) {
        int dim = App.instance.settings().prefs.getInt("dimPercent", 0) * 255 / 100;
        if (opaqueBackground || dim > 0) {
            dimPaint.setColor(Color.argb(opaqueBackground ? Math.max(96, dim) : dim, 0, 0, 0));
            canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        }
    }

    /** Draws TextBlocks (frame coordinates) scaled and then moved by dx, dy. */
    public static void drawBlocks(Canvas canvas, List blocks, float scale, int dx, int dy) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF();
        for (Object item : blocks) {
            if (!(item instanceof TextBlock block)) {
                continue;
            }
            Box box = block.box;
            canvas.save();
            canvas.translate(dx, dy);
            canvas.scale(scale, scale);
            float pad = Math.max(2f, block.textSize * 0.15f);
            rect.set(box.left - pad, box.top - pad, box.right + pad, box.bottom + pad);
            if (block.background != null && !block.background.isRecycled()) {
                canvas.drawBitmap(block.background, null, rect, null);
            } else {
                paint.setColor(block.style.backgroundColor);
                canvas.drawRoundRect(rect, pad * 2, pad * 2, paint);
            }
            StaticLayout layout = block.layout;
            float top = box.top + Math.max(0, (box.getHeight() - layout.getHeight()) / 2f);
            canvas.translate(box.left, top);
            if (block.style.outlineColor != null) {
                TextPaint outline = layout.getPaint();
                int color = outline.getColor();
                outline.setStyle(Paint.Style.STROKE);
                outline.setStrokeWidth(Math.max(1f, block.textSize / 8f));
                outline.setColor(block.style.outlineColor);
                layout.draw(canvas);
                outline.setStyle(Paint.Style.FILL);
                outline.setColor(color);
            }
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /** The block's colours from the frame around its box: the page colour behind, black or white text on it. */
    public static TextStyle styleFor(Bitmap frame, Box box, int bgStyle) {
        int bg;
        if (bgStyle == 1) {
            bg = Color.rgb(20, 20, 24);
        } else if (bgStyle == 2 || frame == null || frame.isRecycled()) {
            bg = Color.WHITE;
        } else {
            bg = borderColor(frame, box);
        }
        boolean dark = Color.red(bg) * 0.299 + Color.green(bg) * 0.587 + Color.blue(bg) * 0.114 < 128;
        return new TextStyle(dark ? Color.WHITE : Color.BLACK, bg, null, false, false, null);
    }

    /** The median colour of pixels just outside the box. */
    public static int borderColor(Bitmap frame, Box box) {
        int w = frame.getWidth();
        int h = frame.getHeight();
        int[] samples = new int[32];
        int n = 0;
        for (int i = 0; i < 8; i++) {
            int x = box.left + (box.getWidth() * (2 * i + 1)) / 16;
            int y = box.top + (box.getHeight() * (2 * i + 1)) / 16;
            int[][] points = {{x, box.top - 3}, {x, box.bottom + 2}, {box.left - 3, y}, {box.right + 2, y}};
            for (int[] p : points) {
                samples[n++] = frame.getPixel(Math.max(0, Math.min(w - 1, p[0])), Math.max(0, Math.min(h - 1, p[1])));
            }
        }
        int[] luma = new int[n];
        for (int i = 0; i < n; i++) {
            luma[i] = (Color.red(samples[i]) * 299 + Color.green(samples[i]) * 587 + Color.blue(samples[i]) * 114) << 8 | i;
        }
        Arrays.sort(luma);
        return samples[luma[n / 2] & 0xFF] | 0xFF000000;
    }

    static Typeface typeface(Context context, boolean bold) {
        String font = App.instance.settings().prefs.getString("comicFont", "");
        Typeface typeface = font.isEmpty() ? null : TypefaceCache.getTypeface(context, font);
        if (typeface == null) {
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        return bold ? Typeface.create(typeface, Typeface.BOLD) : typeface;
    }

    static StaticLayout staticLayout(String text, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).setLineSpacing(0f, 0.95f).build();
    }

    /** The largest text size (frame pixels) within the settings' range at which the text fits its box. */
    public static int fitTextSize(Context context, String text, Box box) {
        AppHolder settings = App.instance.settings();
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        float fontPct = settings.prefs.getInt("fontPct", 100) / 100f;
        int min = Math.max(6, Math.round(settings.prefs.getInt("minTextSp", 9) * density));
        int max = Math.max(min, Math.round(settings.prefs.getInt("maxTextSp", 28) * density * fontPct));
        if (settings.prefs.getBoolean("fill", false)) {
            max = Math.max(max, box.getHeight());
        }
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface(context, false));
        int size = max;
        while (size > min) {
            paint.setTextSize(size);
            if (staticLayout(text, paint, box.getWidth()).getHeight() <= box.getHeight() * 1.1f) {
                break;
            }
            size--;
        }
        return size;
    }

    /** A TextBlock for a translated segment: its text fitted into the segment's box, over the background if any. */
    public static TextBlock layout(Context context, TranslatedSegment segment, TextStyle style, int flags, Bitmap background) {
        Box box = segment.segment.box;
        int size = fitTextSize(context, segment.text, box);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface(context, style.bold));
        paint.setTextSize(size);
        paint.setColor(style.textColor);
        return new TextBlock(segment, box, style, staticLayout(segment.text, paint, box.getWidth()), null, size, background, flags);
    }

    /** Sound effects laid out as items: TextBlocks stay, (text, box) pairs are drawn over their boxes. */
    public static List layoutSfx(Context context, List effects, String language) {
        ArrayList blocks = new ArrayList();
        if (effects == null) {
            return blocks;
        }
        for (Object effect : effects) {
            if (effect instanceof TextBlock) {
                blocks.add(effect);
            } else if (effect instanceof f7.h pair && pair.first instanceof String text && pair.second instanceof Box box) {
                TranslatedSegment segment = new TranslatedSegment(new Segment(text, box, 1, box.getHeight(), 1f, 0, 0, true, 240),
                        text, language == null ? "" : language, TranslationOrigin.MODEL);
                blocks.add(layout(context, segment, new TextStyle(Color.WHITE, Color.argb(0, 0, 0, 0), Color.BLACK, true, false, null), 256, null));
            }
        }
        return blocks;
    }
}
