// Stand-in: Compose's TextUnitKt.getSp under another R8 name (a packed TextUnit: type sp in the high bits, the value below).
package app.translation;

public final class b6_2 {
    public static long b(int value) {
        return a(value);
    }

    public static long a(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }
}
