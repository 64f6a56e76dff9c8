/*
 * Runs as a no-argument action that writes into one observable state, with the integer kind
 * choosing what to write. Most kinds store a fixed value: false, true, null, or one of three fixed
 * strings. Kind 20 flips a boolean, and kind 21 rewrites a string that contains a slash. Every
 * path returns Unit.INSTANCE.
 */
package app.cyrarex.settings;

import app.cyrarex.ui.MainActivity;
import f7.Unit;
import m0.ObservableState;
import sa.StringUtils;
import u7.Action;

public final class ResetStateAction implements u7.a_2 {
    public final int kind;
    /**
     * The value held in the state must match the kind. Kind 20 casts it to Boolean and kind 21 to
     * String, so any other type throws ClassCastException.
     */
    public final ObservableState state;

    public ResetStateAction(ObservableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object execute() {
        // Kinds grouped by result: false for 0, 1, 3, 7, 9, 10, 13, 22 and 26; true for 2, 8, 11,
        // 19, 23, 27 and any unmatched kind; null for 4, 5, 6, 12, 14, 18, 24 and 25.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue("origin");
                return Unit.INSTANCE;
            case 16:
                this.state.setValue("source");
                return Unit.INSTANCE;
            case 17:
                this.state.setValue("target");
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                // The toggle reads and then writes, so a stored true becomes false and false
                // becomes true. A null value throws NullPointerException when it is unboxed.
                boolean zBooleanValue = ((Boolean) this.state.getValue()).booleanValue();
                this.state.setValue(Boolean.valueOf(!zBooleanValue));
                return Unit.INSTANCE;
            case 21: {
                // Reading the field makes sure MainActivity is initialized.
                int i = MainActivity.initState;
                // A string without a slash leaves the state unchanged. Otherwise the current value
                // goes in as both arguments of substringBeforeLastSlash, and the result replaces
                // it.
                if (StringUtils.contains((String) this.state.getValue(), '/')) {
                    String value = (String) this.state.getValue();
                    this.state.setValue(StringUtils.substringBeforeLastSlash(value, value));
                }
                return Unit.INSTANCE;
            }
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any kind from 28 up, or below 0, also stores true.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
