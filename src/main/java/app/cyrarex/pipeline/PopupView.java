package app.cyrarex.pipeline;

import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The service's popup window (quick menu, choices, a block's text) over the whole screen: an OverlayFrameLayout, which
 * takes Back and a tap beside the panel and dismisses through its DeferredAction, with the panel in the middle.
 */
public final class PopupView extends FrameLayout {
    public final LinearLayout panel;

    public PopupView(ContextThemeWrapper context, DeferredAction dismiss) {
        super(context);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ThemeViews.colorSurface);
        background.setCornerRadius(ThemeViews.dp(context, 18));
        background.setStroke(ThemeViews.dp(context, 1), ThemeViews.colorBorder);
        panel.setBackground(background);
        panel.setElevation(ThemeViews.dp(context, 8));
        int pad = ThemeViews.dp(context, 10);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth(ThemeViews.dp(context, 220));
        OverlayFrameLayout frame = new OverlayFrameLayout(context, dismiss);
        frame.addView(panel, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        super.addView(frame, -1, new FrameLayout.LayoutParams(-1, -1));
        // Focused, so that Back reaches it.
        frame.setFocusableInTouchMode(true);
        frame.requestFocus();
    }

    /** The popup's rows go into the panel. */
    @Override
    public void addView(View child) {
        panel.addView(child);
    }
}
