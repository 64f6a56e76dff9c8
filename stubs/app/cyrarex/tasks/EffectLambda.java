// Stand-in: a DisposableEffect result that the R8 output filed under app.cyrarex.tasks (kind 4: a transition's
// effect; nothing to undo in the stand-in).
package app.cyrarex.tasks;

public final class EffectLambda implements runtime.DisposableResult {
    public final int kind;
    public final Object target;

    public EffectLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
    }
}
