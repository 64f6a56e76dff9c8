// Stand-in: activity-compose's BackHandler under another invented name (see app.core.BackHandler).
package app.core;

import kotlin.jvm.functions.Function0;

public final class BackHandling {
    private BackHandling() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, m0.q_2 composer, int changed, int defaults) {
        BackHandler.handle(enabled, onBack, composer, changed, defaults);
    }
}
