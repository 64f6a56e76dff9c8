package app.cyrarex.pipeline;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import app.cyrarex.R;

import kotlin.Result.Failure;
import app.core.mb;
import u7.a_2;

/**
 * Shared palette and view factories for the overlay UI.
 */
public abstract class ThemeViews {

    public static final int colorBackground = Color.rgb(15, 17, 21);
    public static final int colorSurface    = Color.rgb(25, 28, 35);
    public static final int colorBorder     = Color.rgb(42, 46, 56);
    public static final int colorText       = Color.rgb(244, 241, 234);
    public static final int colorTextMuted  = Color.rgb(154, 160, 174);
    public static final int colorAccent     = Color.rgb(212, 240, 74);


    /**
     * Creates a button-like TextView.
     * <p>
     * Bold font, 14sp text in the accent or regular text colour,
     * 12dp padding, background taken from {@code outValue}.
     * {@code onClick} is called on tap.
     */
    public static TextView createButton(
            ContextThemeWrapper ctx,
            TypedValue outValue,
            String text,
            boolean accent,
            a_2 onClick) {
        TextView b = new TextView(ctx);
        b.setText(text);
        b.setTextSize(14f);
        b.setTypeface(loadFont(ctx, true));
        b.setTextColor(accent ? colorAccent : colorText);
        // At density 2.625, 12dp gives 31.5, which truncates to 31px.
        int pad = dp(ctx, 12);
        b.setPadding(pad, pad, pad, pad);
        b.setBackgroundResource(outValue.resourceId);
        b.setOnClickListener(new ClickHandler(1, onClick));
        return b;
    }

    /**
     * Creates a section-header TextView (small, muted).
     * <p>
     * 12sp text in the muted colour, 6dp top padding, 2dp bottom.
     */
    public static TextView createLabel(
            ContextThemeWrapper ctx,
            String text) {
        TextView l = new TextView(ctx);
        l.setText(text);
        l.setTextSize(12f);
        l.setTypeface(loadFont(ctx, false));
        l.setTextColor(colorTextMuted);
        l.setPadding(0, dp(ctx, 6), 0, dp(ctx, 2));
        return l;
    }

    /**
     * Converts density-independent pixels to actual pixels.
     */
    public static int dp(
            Context ctx,
            int dp) {
        float d = ctx.getResources().getDisplayMetrics().density;
        // The cast truncates toward zero. At density 1.5, 1dp becomes 1px and 3dp becomes 4px.
        return (int) (dp * d);
    }

    /**
     * Load a custom font from resources by resource id.
     * Falls back to system default if the font is unavailable.
     */
    public static Typeface loadFont(Context ctx, boolean bold) {
        // bold selects the 800 weight, otherwise 600.
        int resId = bold ? R.font.manrope_800 : R.font.manrope_600;
        Object f;
        try {
            // Catching Throwable covers errors as well as exceptions, so any failure to load ends
            // in the fallback.
            f = ctx.getResources().getFont(resId);
        } catch (Throwable e) {
            f = mb.createFailure(e);
        }
        Typeface dflt = bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        if (f instanceof Failure) {
            // The fallback keeps the requested weight: DEFAULT_BOLD or DEFAULT.
            f = dflt;
        }
        return (Typeface) f;
    }
}
