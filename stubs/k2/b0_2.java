// Stand-in: androidx.compose.ui.text.font.TypefaceHelperMethodsApi28 under its R8 name: a = INSTANCE, a(...) creates
// the typeface of a weight and slant (android.graphics.Typeface.create).
package k2;

import android.graphics.Typeface;

public final class b0_2 {
    public static final b0_2 a = new b0_2();

    public Typeface a(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
