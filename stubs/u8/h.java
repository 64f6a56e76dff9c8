// Stand-in: kotlinx-metadata's Flag (a = offset, b = bitWidth, c = value) under its R8 name.
package u8;

public final class h {
    public final int a;
    public final int b;
    public final int c;

    public h(int offset, int bitWidth, int value) {
        a = offset;
        b = bitWidth;
        c = value;
    }

    @Override
    public String toString() {
        return "Flag(offset=" + a + ", bitWidth=" + b + ", value=" + c + ")";
    }
}
