package app.cyrarex.settings;

import kotlin.jvm.functions.Function2;

/** The practice screen's restart block (kind 9): composes PracticeScreen again. */
public final class PracticeScreenBlock implements Function2 {
    public final functions.Action action;
    public final int changed;
    public final int kind;

    public PracticeScreenBlock(functions.Action action, int changed, int kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PracticeScreenKt.PracticeScreen(action, (runtime.Composer) composer, m0.d_2.S(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
