// Stand-in: androidx.compose.ui.text.font.FontListFontFamily under its R8 name: FontFamily(fonts), the list kept.
package k2;

import java.util.List;

public final class l_2 extends font.FontFamilySpec {
    public final List fonts;

    public l_2(List fonts) {
        this.fonts = fonts;
    }
}
