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

    public static long colorForCategory(String str) {
        if (str != null) {
            int hashCode = str.hashCode();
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
        return otherAccent;
    }
}
