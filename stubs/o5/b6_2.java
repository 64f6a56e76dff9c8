// Stand-in: Compose's TextUnitKt.getSp under an R8 name (a packed TextUnit: type sp in the high bits, the value below).
package o5;

public final class b6_2 {
    public static long b(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }
}
