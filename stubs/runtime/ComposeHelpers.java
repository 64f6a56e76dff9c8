// Stand-in: Compose runtime helpers under an invented name (updateChangedFlags, Updater.set, mutableStateOf,
// mutableIntStateOf, collectAsState, LaunchedEffect, DisposableEffect); they run on the stand-in core.
package runtime;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.Effects;
import androidx.compose.runtime.SnapshotState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import m0.q_2;

public class ComposeHelpers extends m0.ComposeHelpers {
    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static void setNodeValue(Object value, q_2 composer, Object setter) {
        set(value, composer, setter);
    }

    public static void update(Object value, q_2 composer, Object setter) {
        set(value, composer, setter);
    }

    public static void updateNode(Object value, q_2 composer, Object setter) {
        set(value, composer, setter);
    }

    public static androidx.compose.runtime.MutableState mutableStateOf(Object value, Object policy) {
        return new SnapshotState<>(value, policy);
    }

    public static androidx.compose.runtime.MutableState stateOf(Object value, Object policy) {
        return new SnapshotState<>(value, policy);
    }

    public static androidx.compose.runtime.MutableIntState intStateOf(int value) {
        return new SnapshotState.IntState(value);
    }

    /** A remembered state that starts at the flow's value (a StateFlow's, else null) and takes each value it emits. */
    public static androidx.compose.runtime.MutableState collectAsState(Object flow, q_2 composer) {
        Object state = composer.G();
        if (state == Composition.EMPTY) {
            Object initial = flow instanceof kotlinx.coroutines.flow.StateFlow
                    ? ((kotlinx.coroutines.flow.StateFlow) flow).getValue() : null;
            state = new SnapshotState<>(initial, m0.t0_2.k);
            composer.a0(state);
        }
        androidx.compose.runtime.MutableState result = (androidx.compose.runtime.MutableState) state;
        Function2 collect = (scope, cont) -> ((kotlinx.coroutines.flow.Flow) flow).collect((value, k) -> {
            result.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) cont);
        Effects.launched(composer, new Object[] {flow}, collect);
        return result;
    }

    public static void launchedEffect(Object key, q_2 composer, Function2 block) {
        Effects.launched(composer, new Object[] {key}, block);
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, Function2 block, q_2 composer) {
        Effects.launched(composer, new Object[] {key1, key2}, block);
    }

    public static void disposableEffect(Object key, Function1 effect, q_2 composer) {
        Effects.disposable(composer, new Object[] {key}, effect);
    }
}
