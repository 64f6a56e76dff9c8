package app.core;

import app.cyrarex.settings.ActionButtons;
import kotlin.Pair;
import vector.VectorImage;

// Material icons the screens draw (check mark, back arrow), made once.
public abstract class Icons {
    private static VectorImage check;
    private static VectorImage back;

    public static VectorImage check() {
        if (check == null) {
            check = ActionButtons.pathIcon("Filled.Check",
                    new Pair("M9 16.17L4.83 12l-1.42 1.41L9 19 21 7l-1.41-1.41z", true));
        }
        return check;
    }

    public static VectorImage back() {
        if (back == null) {
            back = ActionButtons.pathIcon("Filled.ArrowBack",
                    new Pair("M20 11H7.83l5.59-5.59L12 4l-8 8 8 8 1.41-1.41L7.83 13H20v-2z", true));
        }
        return back;
    }
}
