// Stand-in: androidx.compose.ui.unit.TextUnitKt.getSp under an invented name (a packed TextUnit: type sp, value).
package modifiers;

public final class TextUnits {
    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
