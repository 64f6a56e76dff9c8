/*
 * Immutable set of display flags for a style number, where a bitmask of defaults can switch single
 * flags off.
 */
package app.cyrarex.pipeline;

public final class DisplayStyle {
    public final int style;
    public final boolean showIcon;
    public final boolean showBorder;
    public final boolean showShadow;
    public final boolean animated;
    public final boolean clickable;

    public DisplayStyle(int style, boolean showIcon, boolean showBorder, boolean showShadow, boolean animated, int defaults) {
        // Each set bit forces one flag: 2 clears showIcon, 4 clears showBorder, 8 clears
        // showShadow and 16 clears animated, while 32 makes clickable false and leaves it true
        // otherwise; bit 1 is ignored. Example: defaults 6 with every flag passed as true gives
        // icon and border off, shadow and animation on, and clickable true.
        this(style, (defaults & 2) != 0 ? false : showIcon, (defaults & 4) != 0 ? false : showBorder, (defaults & 8) != 0 ? false : showShadow, (defaults & 16) != 0 ? false : animated, (defaults & 32) == 0);
    }

    private DisplayStyle(int style, boolean showIcon, boolean showBorder, boolean showShadow, boolean animated, boolean clickable) {
        this.style = style;
        this.showIcon = showIcon;
        this.showBorder = showBorder;
        this.showShadow = showShadow;
        this.animated = animated;
        this.clickable = clickable;
    }

    public final boolean getClickable() {
        return this.clickable;
    }

    public final boolean getShowBorder() {
        return this.showBorder;
    }

    public final boolean getShowShadow() {
        return this.showShadow;
    }

    public final boolean getShowIcon() {
        return this.showIcon;
    }
}
