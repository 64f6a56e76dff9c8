package app.cyrarex.pipeline;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/** A panel window over the screen (quick menu, choices, a block's text); a touch outside it or back runs onOutside. */
public final class PopupView extends LinearLayout {
    public u7.a_2 onOutside;

    public PopupView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ThemeViews.colorSurface);
        background.setCornerRadius(ThemeViews.dp(context, 18));
        background.setStroke(ThemeViews.dp(context, 1), ThemeViews.colorBorder);
        setBackground(background);
        setElevation(ThemeViews.dp(context, 8));
        int pad = ThemeViews.dp(context, 10);
        setPadding(pad, pad, pad, pad);
        setMinimumWidth(ThemeViews.dp(context, 220));
    }

    void outside() {
        if (onOutside != null) {
            onOutside.g();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            outside();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            outside();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
