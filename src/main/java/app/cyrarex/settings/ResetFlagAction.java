/*
 * When invoked, sets the given Boolean holder to false and returns Unit; mode 0 and every other
 * mode do exactly the same thing.
 */
package app.cyrarex.settings;

import f7.Unit;
import u7.Function0;

public final class ResetFlagAction implements u7.a_2 {

    public final int mode;
    public final m0.z0_2 newState;

    public ResetFlagAction(m0.z0_2 newState, int mode) {
        this.mode = mode;
        this.newState = newState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.newState.setValue(Boolean.FALSE);
                break;
            default:
                this.newState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
