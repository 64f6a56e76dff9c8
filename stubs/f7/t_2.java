// Stand-in: kotlin.Unit under its R8 name; a typed singleton, since callers declare `f7.t_2` variables (kotlin.Unit is final).
package f7;

public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }
}
