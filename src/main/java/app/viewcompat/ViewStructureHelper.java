/*
 * Static setters that fill a ViewStructure with position, class name, text, text style and content
 * description, each forwarding its arguments unchanged; getExtras repeats
 * ViewStructureExtras.getExtras.
 */
package app.viewcompat;

import android.os.Bundle;
import android.view.ViewStructure;

public abstract class ViewStructureHelper {
    public static Bundle getExtras(ViewStructure structure) {
        return structure.getExtras();
    }

    /**
     * left and top place the node within its parent, scrollX and scrollY give its scroll offset,
     * and width and height its size, all in pixels.
     */
    public static void setDimens(ViewStructure structure,
            int left, int top, int scrollX, int scrollY, int width, int height) {
        structure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public static void setClassName(ViewStructure structure, String className) {
        structure.setClassName(className);
    }

    public static void setText(ViewStructure structure, CharSequence text) {
        structure.setText(text);
    }

    /**
     * size is the text size and style is a bit set of the ViewStructure text style flags, passed
     * through as given.
     */
    public static void setTextStyle(ViewStructure structure, float size, int fgColor, int bgColor, int style) {
        structure.setTextStyle(size, fgColor, bgColor, style);
    }

    public static void setContentDescription(ViewStructure structure, CharSequence contentDescription) {
        structure.setContentDescription(contentDescription);
    }
}
