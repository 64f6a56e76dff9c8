// Stand-in: Compose's effects on the host's lifecycle. LaunchedEffect runs its block in the composition's scope when
// it enters (or its keys change) and is cancelled when it leaves; DisposableEffect runs its effect on entering and the
// result's dispose() on leaving.
package androidx.compose.runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Effects {
    private Effects() {
    }

    private static boolean keysChanged(m0.q_2 composer, Object[] keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.f(key);
        }
        return changed;
    }

    public static void launched(m0.q_2 composer, Object[] keys, Function2 block) {
        boolean changed = keysChanged(composer, keys);
        Object current = composer.G();
        if (changed || current == Composition.EMPTY) {
            composer.a0(new Launched(composer.getComposition(), block));
        }
    }

    public static void disposable(m0.q_2 composer, Object[] keys, Function1 effect) {
        boolean changed = keysChanged(composer, keys);
        Object current = composer.G();
        if (changed || current == Composition.EMPTY) {
            composer.a0(new Disposable(effect));
        }
    }

    static final class Launched implements RememberObserver {
        private final Composition composition;
        private final Function2 block;
        private Job job;

        Launched(Composition composition, Function2 block) {
            this.composition = composition;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(composition.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** The receiver of a DisposableEffect's block. */
    public static class Scope {
    }

    static final class Disposable implements RememberObserver {
        private final Function1 effect;
        private Object result;

        Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(new m0.h0());
        }

        @Override
        public void onForgotten() {
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            }
        }
    }
}
