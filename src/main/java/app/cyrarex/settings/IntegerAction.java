/*
 * Binds a fixed integer to a one-argument action: each call of g() passes value, boxed, to
 * action.F and returns f7.t_2.a.
 */
package app.cyrarex.settings;

public final class IntegerAction implements u7.a_2 {
    public final u7.k_2 action;
    public final int value;

    public IntegerAction(u7.k_2 action, int value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object g() {
        int intValue = this.value;
        this.action.F(Integer.valueOf(intValue));
        return f7.t_2.a;
    }
}
