// Stand-in: androidx.compose.ui.text.font.FontWeight under an invented name; k2.s_2 (the bottom) is each weight.
package font;

public abstract class FontWeights {
    public static final FontWeights weightBold = new k2.s_2(700);
}
