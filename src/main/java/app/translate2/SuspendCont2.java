/*
 * Resumes MiganInpainter.runSuspend. The callback and lock fields carry its values across
 * suspension, and result and label are updated before the call is entered again.
 */
package app.translate2;

public final class SuspendCont2 extends l7.c_2 {
    public u7.k_2 callback;
    public bb.a_2 lock;
    public Object result;
    public int label;
    public final MiganInpainter owner;

    public SuspendCont2(MiganInpainter owner, l7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.runSuspend(null, this);
    }
}
