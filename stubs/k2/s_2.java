// Stand-in: androidx.compose.ui.text.font.FontWeight under its R8 name: f = weight (1..1000), a = compareTo;
// i Bold, j W400, k W500, l W600, m W700, n W800. A value, equal by weight.
package k2;

public final class s_2 extends font.FontWeights {
    public static final s_2 i = new s_2(700);
    public static final s_2 j = new s_2(400);
    public static final s_2 k = new s_2(500);
    public static final s_2 l = new s_2(600);
    public static final s_2 m = new s_2(700);
    public static final s_2 n = new s_2(800);

    public final int f;

    public s_2(int weight) {
        f = weight;
    }

    public int a(s_2 other) {
        return Integer.compare(f, other.f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).f == f;
    }

    @Override
    public int hashCode() {
        return f;
    }
}
