package app.core;

import app.cyrarex.settings.ActionButtons;
import kotlin.Pair;
import vector.VectorImage;

// The arrow between the source and target language (Material ArrowForward), made once.
public abstract class LanguageArrowIcon {
    private static VectorImage icon;

    public static VectorImage get() {
        if (icon == null) {
            icon = ActionButtons.pathIcon("Filled.ArrowForward",
                    new Pair("M12 4l-1.41 1.41L16.17 11H4v2h12.17l-5.58 5.59L12 20l8-8z", true));
        }
        return icon;
    }
}
