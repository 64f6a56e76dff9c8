// Stand-in: Gson's JsonNull (a second shaded copy) under its R8 name (f = INSTANCE).
package e6;

public final class e_2 extends c_2 {
    public static final e_2 f = new e_2();

    private e_2() {
        super(null);
    }
}
