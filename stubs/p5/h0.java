// Stand-in: Gson's JsonNull (shaded copy) under its R8 name (f = INSTANCE).
package p5;

public final class h0 extends f0_2 {
    public static final h0 f = new h0();

    private h0() {
        super(null);
    }
}
