// Stand-in: kotlin.math.MathKt under its R8 name (only the members the app calls).
package x7;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int a(float x) {
        return MathKt.roundToInt(x);
    }
}
