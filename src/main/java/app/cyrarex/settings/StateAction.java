package app.cyrarex.settings;

// ResetStateAction under the name the dialogs' buttons use: the same kinds.
public final class StateAction implements u7.a_2 {
    public final ResetStateAction action;

    public StateAction(m0.z0_2 state, int kind) {
        this.action = new ResetStateAction(state, kind);
    }

    @Override
    public final Object g() {
        return this.action.execute();
    }
}
