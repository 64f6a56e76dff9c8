// Stand-in: kotlinx.coroutines.BuildersKt.launch$default under an invented name.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Coroutines {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return ta.v_2.p(scope, context, block, mask);
    }
}
