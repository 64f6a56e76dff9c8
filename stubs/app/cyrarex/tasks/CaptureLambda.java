// Stand-in: Compose lambdas that the R8 output filed under app.cyrarex.tasks: kind 15 ends a recomposer whose effect
// job completed (close cause kept, state ShutDown); kinds 20 and 21 draw a border's path (nothing is drawn in the
// stand-in); other kinds run on a node builder and do nothing more.
package app.cyrarex.tasks;

public final class CaptureLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object target;
    public final int kind;
    public final Object extra;

    public CaptureLambda(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 15) {
            state.RecomposeLoop loop = (state.RecomposeLoop) target;
            Throwable cause = (Throwable) extra;
            synchronized (loop.lock) {
                if (cause != null && value instanceof Throwable && value != cause) {
                    cause.addSuppressed((Throwable) value);
                }
                loop.closeCause = cause;
                loop.stateFlow.update(state.LoopState.ShutDown);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
