// Stand-in: androidx.compose.ui.unit.Constraints helpers under their R8 name. The stand-in packs constraints simply
// (min/max width, min/max height, 16 bits each; 0xffff = unbounded): a = copy (mask bits 1/2/4/8 keep minWidth,
// maxWidth, minHeight, maxHeight), g = maxHeight.
package r2;

public final class a_2 {
    private a_2() {
    }

    private static int part(long constraints, int index) {
        int v = (int) (constraints >>> (48 - 16 * index)) & 0xffff;
        return v == 0xffff && index % 2 == 1 ? Integer.MAX_VALUE : v;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int[] v = {minWidth, maxWidth, minHeight, maxHeight};
        long packed = 0;
        for (int x : v) {
            packed = (packed << 16) | (x >= 0xffff ? 0xffff : x);
        }
        return packed;
    }

    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? part(constraints, 0) : minWidth, (mask & 2) != 0 ? part(constraints, 1) : maxWidth,
                (mask & 4) != 0 ? part(constraints, 2) : minHeight, (mask & 8) != 0 ? part(constraints, 3) : maxHeight);
    }

    public static int g(long constraints) {
        return part(constraints, 3);
    }
}
