/*
 * Gates an action behind a one-time explanation flag kept in the ui_state preferences. Kind 0 runs
 * onDone directly once the startExplained flag is set and otherwise raises explainedState to show
 * the explanation. Any other kind saves the flag, clears explainedState and runs onDone, so later
 * kind 0 calls skip the explanation.
 */
package app.cyrarex.settings;

import android.content.Context;

import checks.NullChecks;
import functions.Action;
import lang.UnitValue;
import runtime.ObservableState;

public final class StartExplainedAction implements u7.a_2 {
    public final int kind;
    public final Context context;
    public final ObservableState explainedState;
    public final Action onDone;

    public StartExplainedAction(Context content, Action action, ObservableState observableState, int kind) {
        this.kind = kind;
        this.context = content;
        this.onDone = action;
        this.explainedState = observableState;
    }

    @Override // functions.Action
    public final Object execute() {
        UnitValue unit = UnitValue.instance;
        switch (this.kind) {
            case 0: {
                CatalogData catalogData = SiteCatalog.instance;
                NullChecks.requireNonNull("context", this.context);
                // Mode 0 is Context.MODE_PRIVATE; a missing flag reads as false, so the
                // explanation is shown.
                if (this.context.getSharedPreferences("ui_state", 0).getBoolean("startExplained", false)) {
                    this.onDone.execute();
                } else {
                    this.explainedState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                CatalogData catalogData = SiteCatalog.instance;
                NullChecks.requireNonNull("context", this.context);
                // Remembers that the explanation was shown, then continues.
                this.context.getSharedPreferences("ui_state", 0).edit().putBoolean("startExplained", true).apply();
                // The state is cleared before onDone runs, so the explanation is dismissed even if
                // onDone throws.
                this.explainedState.setValue(Boolean.FALSE);
                this.onDone.execute();
                return unit;
            }
        }
    }
}
