// Stand-in: kotlinx.coroutines.flow.internal.AbortFlowException (final) under its R8 name (f = owner).
package xa;

public final class a_2 extends java.util.concurrent.CancellationException {
    public final transient Object f;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        f = owner;
    }
}
