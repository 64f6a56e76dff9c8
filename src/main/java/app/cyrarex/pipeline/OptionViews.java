/*
 * Builds the option-panel widgets: rounded, bordered chip labels that run an action on click, and
 * horizontal rows that share their width equally among their children. Styling comes from the
 * font, colors and dp conversion in ThemeViews, and the class itself adds nothing to LinearLayout.
 */
package app.cyrarex.pipeline;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OptionViews extends LinearLayout {

    /**
     * Gravity 17 centers the text both ways. The background is a fill with 18 dp corners and a 1
     * dp border, while the foreground is loaded from typedValue.resourceId, so the caller must
     * supply a value that names a drawable resource. Clicks go to a ClickHandler built with id 2
     * and the given action.
     */
    public static TextView createChipView(Context context, TypedValue typedValue, String str, u7.a_2 action) {
        TextView textView = new TextView(context);
        textView.setText(str);
        textView.setTextSize(13.0f);
        textView.setGravity(17);
        textView.setTypeface(ThemeViews.loadFont(context, false));
        textView.setTextColor(ThemeViews.colorText);
        int i = ThemeViews.colorBackground;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(i);
        gradientDrawable.setCornerRadius(ThemeViews.dp(context, 18));
        gradientDrawable.setStroke(ThemeViews.dp(context, 1), ThemeViews.colorBorder);
        textView.setBackground(gradientDrawable);
        textView.setForeground(context.getDrawable(typedValue.resourceId));
        textView.setPadding(ThemeViews.dp(context, 8), ThemeViews.dp(context, 9), ThemeViews.dp(context, 8), ThemeViews.dp(context, 9));
        textView.setOnClickListener(new ClickHandler(2, action));
        return textView;
    }

    /**
     * Each child gets width 0 with weight 1 and wrap-content height (-2), so n views split the row
     * into n equal parts, each with 3 dp margins on every side; passing no views gives an empty
     * row.
     */
    public static final LinearLayout createRow(Context context, View... viewArr) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(0);
        for (View view : viewArr) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            layoutParams.setMargins(ThemeViews.dp(context, 3), ThemeViews.dp(context, 3), ThemeViews.dp(context, 3), ThemeViews.dp(context, 3));
            linearLayout.addView(view, layoutParams);
        }
        return linearLayout;
    }

    public OptionViews(Context context) {
        super(context);
    }
}
