/*
 * A vertical card with two centred lines on a translucent dark rounded background: a dimmer
 * secondary line above a larger main line. update sets both texts and hides whichever parts are
 * blank. setTextSizeSp rescales both lines together, keeping the secondary line smaller.
 */
package app.cyrarex.pipeline;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cyrarex.overlay.TranslateService;
import sa.StringsKt;

public final class TranslationCard extends LinearLayout {

    public final TextView nowView;
    public final TextView beforeView;

    public TranslationCard(TranslateService ctx) {
        super(ctx);
        nowView = new TextView(ctx);
        beforeView = new TextView(ctx);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float dp = getResources().getDisplayMetrics().density;
        // Padding is 16dp sideways and 10dp vertically; at density 3 that is 48px and 30px.
        int padH = (int) (16 * dp);
        int padV = (int) (10 * dp);
        setPadding(padH, padV, padH, padV);

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(190, 16, 16, 20));
        bg.setCornerRadius(14 * dp);
        setBackground(bg);

        beforeView.setTextColor(Color.argb(170, 255, 255, 255));
        beforeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        beforeView.setGravity(Gravity.CENTER);
        beforeView.setMaxLines(2);

        nowView.setTextColor(Color.WHITE);
        nowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        nowView.setGravity(Gravity.CENTER);
        nowView.setMaxLines(3);

        // Added first, so the secondary line sits above the main line.
        addView(beforeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutParams nowLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A 4dp gap separates the secondary line from the main line.
        nowLp.topMargin = (int) (4 * dp);
        addView(nowView, nowLp);

        // Seed with empty state; the card stays INVISIBLE until real text arrives.
        update("", "");
    }

    public void update(String now, String before) {
        nowView.setText(now);
        beforeView.setText(before);
        // A blank secondary line becomes GONE, so it takes no space; update("Hello", "") shows
        // only "Hello".
        beforeView.setVisibility(StringsKt.isBlank(before) ? GONE : VISIBLE);
        // The card becomes INVISIBLE, keeping its layout space, only when both lines are blank.
        setVisibility(StringsKt.isBlank(now) && StringsKt.isBlank(before) ? INVISIBLE : VISIBLE);
    }

    public void setTextSizeSp(float sp) {
        nowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        // The secondary line is always 0.8 times the main size here; 20sp gives 16sp.
        beforeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp * 0.8f);
    }
}
