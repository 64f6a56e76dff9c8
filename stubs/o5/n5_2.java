// Stand-in: Compose's Canvas(modifier, onDraw) under an R8 name: the stand-in draws nothing, so only the modifier counts.
package o5;

public final class n5_2 {
    public static void a(int changed, m0.q_2 composer, kotlin.jvm.functions.Function1 onDraw, y0.o_2 modifier) {
        composer.U();
        composer.node().modifier(modifier);
        composer.p(true);
    }
}
