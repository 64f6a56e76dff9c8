/*
 * Click action for one engine row: branch 0 picks "firefox" and every other branch picks "mlkit".
 * Each call writes the name to the state holder, saves it through AppHolder.setEngine, then asks
 * ActivityHelper to refresh the service with the stored context.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.core.ActivityHelper;
import app.cyrarex.overlay.TranslateService;
import glossary.AppHolder;

import java.util.List;

/** Engine selection rows: store the pick, then refresh the translate service. */
public final class EngineSelectAction implements u7.a_2 {
    public final int branch;
    public final AppHolder settings;
    public final Context context;
    public final m0.z0_2 engineState;

    public EngineSelectAction(final AppHolder settings, final Context context, final m0.z0_2 engineState, final int branch) {
        this.branch = branch;
        this.settings = settings;
        this.context = context;
        this.engineState = engineState;
    }

    @Override
    public final Object g() {
        // Only 0 is tested, so 1, 2 or -1 all reach the mlkit case.
        switch (this.branch) {
            case 0: {
                this.engineState.setValue("firefox");
                this.settings.setEngine("firefox");
                final List list = TranslateService.items;
                // The refresh runs after setEngine in both cases, so it comes after the new name
                // is saved.
                ActivityHelper.refreshService(this.context);
                return f7.t_2.a;
            }
            default: {
                this.engineState.setValue("mlkit");
                this.settings.setEngine("mlkit");
                final List list = TranslateService.items;
                ActivityHelper.refreshService(this.context);
                return f7.t_2.a;
            }
        }
    }
}
