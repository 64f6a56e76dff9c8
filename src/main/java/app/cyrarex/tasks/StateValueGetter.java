/*
 * Reads state.getValue() and shapes it by index: 0 returns it as a Boolean, 1 casts it to i0.f_2,
 * 2 wraps it in a new w.e_2, and any other index treats the value as a u7.a_2, calls its g() and
 * casts that result to w.h.
 */
package app.cyrarex.tasks;

public final class StateValueGetter extends v7.l_2 implements u7.a_2 {

    public final m0.z0_2 state;
    public final int index;

    public StateValueGetter(m0.z0_2 state, int index) {
        super(0);
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object g() {
        switch (this.index) {
            case 0:
                Boolean bool = (Boolean) this.state.getValue();
                // Unboxing here makes a null state value throw NullPointerException instead of
                // returning null.
                bool.booleanValue();
                return bool;
            case 1:
                return (i0.f_2) this.state.getValue();
            case 2:
                return new w.e_2((u7.k_2) this.state.getValue());
            default:
                return (w.h) ((u7.a_2) this.state.getValue()).g();
        }
    }
}
