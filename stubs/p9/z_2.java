// Stand-in: protobuf-lite's RopeByteString under its R8 name (m = minLengthByDepth, h/i = left/right, g = length).
package p9;

import java.util.ArrayList;

public class z_2 extends e_2 {
    public static final int[] m;
    public final e_2 h;
    public final e_2 i;
    public final int g;
    private final int depth;

    static {
        ArrayList<Integer> lengths = new ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        while (f2 > 0) {
            lengths.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        lengths.add(Integer.MAX_VALUE);
        m = new int[lengths.size()];
        for (int n = 0; n < m.length; n++) {
            m[n] = lengths.get(n);
        }
    }

    public z_2(e_2 left, e_2 right) {
        h = left;
        i = right;
        g = left.size() + right.size();
        depth = Math.max(left.k(), right.k()) + 1;
    }

    @Override
    public int size() {
        return g;
    }

    @Override
    public boolean j() {
        return g >= m[depth];
    }

    @Override
    public int k() {
        return depth;
    }
}
