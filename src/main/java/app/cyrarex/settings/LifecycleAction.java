package app.cyrarex.settings;

import androidx.compose.runtime.DisposableEffectResult;

// What a DisposableEffect hands back: leaving the composition runs the release (kinds 0, 1: the same).
public final class LifecycleAction implements DisposableEffectResult {
    public final int kind;
    public final kotlin.jvm.functions.Function0 release;

    public LifecycleAction(kotlin.jvm.functions.Function0 release, int kind) {
        this.kind = kind;
        this.release = release;
    }

    @Override
    public final void dispose() {
        this.release.invoke();
    }
}
