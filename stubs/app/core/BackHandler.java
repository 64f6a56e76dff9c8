// Stand-in: activity-compose's BackHandler(enabled = true, onBack) (a Compose helper in an app package): while enabled,
// its callback is in the composition's back handlers (the newest one gets a back press).
package app.core;

import kotlin.jvm.functions.Function0;

public final class BackHandler {
    private BackHandler() {
    }

    public static void handle(boolean enabled, Function0 onBack, m0.q_2 composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        if (enabled) {
            composer.getComposition().backHandlers.add(onBack);
        }
    }
}
