// Stand-in: androidx.compose.material.ripple.StateLayer under its R8 name: f = handleInteraction (nothing is drawn).
package i0;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public class v_2 {
    public final Function0<?> alpha;
    public final boolean bounded;

    public v_2(Function0<?> alpha, boolean bounded) {
        this.alpha = alpha;
        this.bounded = bounded;
    }

    public void f(u.h interaction, CoroutineScope scope) {
    }
}
