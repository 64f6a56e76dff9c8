/*
 * Defines the app's colour palette as static longs built with ColorKt.Color, and maps a category
 * name to its accent colour. The second block of fields gives theme role names to the base
 * colours, so several names share one value; for example, redColor and stopButton both equal
 * error.
 */
package app.cyrarex.settings;

import app.graphics.ColorKt;

public abstract class CategoryColors {
    public static final int $stable;
    public static final long background;
    public static final long surface;
    public static final long surfaceHigh;
    public static final long surfaceVariant;
    public static final long textPrimary;
    public static final long textSecondary;
    public static final long textMuted;
    public static final long textDim;
    public static final long mangaAccent;
    public static final long gameAccent;
    public static final long videoAccent;
    public static final long otherAccent;
    public static final long warning;
    public static final long warningContainer;
    public static final long warningOutline;

    static {
        $stable = 0;
        background = ColorKt.Color(4279177493L);
        surface = ColorKt.Color(4279835683L);
        surfaceHigh = ColorKt.Color(4280954424L);
        surfaceVariant = ColorKt.Color(4280493614L);
        textPrimary = ColorKt.Color(4294242794L);
        textSecondary = ColorKt.Color(4290297030L);
        textMuted = ColorKt.Color(4288323758L);
        textDim = ColorKt.Color(4285494660L);
        mangaAccent = ColorKt.Color(4294929226L);
        gameAccent = ColorKt.Color(4287331583L);
        videoAccent = ColorKt.Color(4281255423L);
        otherAccent = ColorKt.Color(4292145226L);
        warning = ColorKt.Color(4294937714L);
        warningContainer = ColorKt.Color(4280948500L);
        warningOutline = ColorKt.Color(4284099106L);
    }

    /**
     * Returns the accent for "video", "manga" or "game", and otherAccent for null or any other
     * string, including the empty string.
     */
    public static long colorForCategory(String str) {
        if (str != null) {
            int hashCode = str.hashCode();
            // The switch compares the string's hashCode first and then confirms with equals. A
            // different string that shares one of these hash codes fails the equals check and
            // falls through to otherAccent.
            if (hashCode != 3165170) {
                if (hashCode != 103662516) {
                    if (hashCode == 112202875 && str.equals("video")) {
                        return videoAccent;
                    }
                } else if (str.equals("manga")) {
                    return mangaAccent;
                }
            } else if (str.equals("game")) {
                return gameAccent;
            }
        }
        // This is the fallback for null, unmatched hashes and hash collisions.
        return otherAccent;
    }

    // The theme's roles and the other colours the screens read (after the static block: they use its colours).
    public static final int defaultIndex = 0;
    /**
     * These aliases copy the primitive long value, so they stay equal to their source field only
     * because all of them are final.
     */
    public static final long primary = mangaAccent;
    public static final long secondary = videoAccent;
    public static final long tertiary = gameAccent;
    public static final long onBackground = textPrimary;
    public static final long onSurfaceVariant = textSecondary;
    public static final long tealColor = surfaceHigh;
    public static final long outline = ColorKt.Color(0xFF3A3F4BL);
    public static final long outlineVariant = surfaceVariant;
    public static final long error = ColorKt.Color(0xFFFF5A5FL);
    public static final long success = ColorKt.Color(0xFF4ADE80L);
    public static final long scrim = ColorKt.Color(0xB3000000L);
    public static final long mangaColor = mangaAccent;
    public static final long gameColor = gameAccent;
    public static final long videoColor = videoAccent;
    public static final long defaultColor = otherAccent;
    public static final long pinkColor = ColorKt.Color(0xFFFF7AC6L);
    public static final long orangeColor = ColorKt.Color(0xFFFFB547L);
    public static final long coralColor = ColorKt.Color(0xFFFF8A7AL);
    public static final long blueColor = videoAccent;
    public static final long redColor = error;
    public static final long stopButton = error;
    public static final long browserButton = videoAccent;
    public static final long textColor = textPrimary;
    public static final long titleText = textPrimary;
    public static final long mutedText = textMuted;
    public static final long iconColor = textSecondary;
}
