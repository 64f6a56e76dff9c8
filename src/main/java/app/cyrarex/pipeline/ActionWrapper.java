/*
 * Wraps a Function0 so that invoke runs it once and returns Unit. The mode field selects a branch,
 * but both branches run the action in the same way and return the same value.
 */
package app.cyrarex.pipeline;

import app.cyrarex.ui.MainActivity;

import f7.Unit;

import u7.Function0;

public final class ActionWrapper implements u7.a_2 {
    public final int mode;
    public final Function0 action;

    public ActionWrapper(Function0 action, int i) {
        this.mode = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        switch (i) {
            case 0:
                action.invoke();
                return unit;
            default:
                int i2 = MainActivity.STATE;
                action.invoke();
                return unit;
        }
    }
}
