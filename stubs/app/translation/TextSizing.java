// Stand-in: androidx.compose.ui.unit.TextUnitKt.getSp under an invented name (a packed TextUnit, see b6_2).
package app.translation;

public final class TextSizing {
    public static long sp(int value) {
        return b6_2.b(value);
    }
}
