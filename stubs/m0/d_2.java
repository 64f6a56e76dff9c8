// Stand-in: an R8-merged class of Compose runtime helpers under its R8 name: P = Updater.set, S = updateChangedFlags,
// I = mutableStateOf(value, policy), e/f = LaunchedEffect with two keys / one key.
package m0;

import androidx.compose.runtime.Effects;
import androidx.compose.runtime.SnapshotState;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    /** Sets a value on the node that the current node group emits, through the setter (a Function2 of node, value). */
    public static void P(Object value, q_2 composer, Object setter) {
        Object previous = composer.G();
        if (composer.O || !java.util.Objects.equals(previous, value)) {
            composer.a0(value);
        }
        ((Function2) setter).invoke(composer.node(), value);
    }

    public static int S(int flags) {
        return flags | 1;
    }

    public static z0_2 I(Object value, Object policy) {
        return new SnapshotState<>(value, policy);
    }

    public static void e(Object key1, Object key2, Function2 block, q_2 composer) {
        Effects.launched(composer, new Object[] {key1, key2}, block);
    }

    public static void f(Object key, q_2 composer, Function2 block) {
        Effects.launched(composer, new Object[] {key}, block);
    }
}
