// Stand-in: Compose's rememberSaveable (runtime-saveable) under an invented name; the stand-in keeps no saved state
// across process death, so it is remember: the value from init, made again when an input changes.
package app.translation;

import androidx.compose.runtime.Composition;
import kotlin.jvm.functions.Function0;

public final class StateFactory {
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, m0.q_2 composer, int changed,
            int defaults) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.f(input);
        }
        Object value = composer.G();
        if (invalid || value == Composition.EMPTY) {
            value = init.invoke();
            composer.a0(value);
        }
        return value;
    }
}
