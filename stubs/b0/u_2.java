// Stand-in: an R8-merged class of Compose under its R8 name: u_2(kind, target) is a DisposableEffect's result.
// Kind 3: target is a screen's WindowInsetsControllerCompat (or null); leaving shows the system bars again.
package b0;

import androidx.compose.runtime.DisposableEffectResult;

public final class u_2 implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public u_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 3 && target != null) {
            ((app.core.cd) ((androidx.lifecycle.e0_2) target).g).show();
        }
    }
}
