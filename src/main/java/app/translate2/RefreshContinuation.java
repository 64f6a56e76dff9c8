/*
 * State for LicenseClient.refresh. invokeSuspend stores the resumed value, sets the top bit of
 * labelBits and calls refresh again. COROUTINE_SUSPENDED passes through unchanged; any other
 * result is wrapped in f7.k_2.
 */
package app.translate2;

public final class RefreshContinuation extends l7.c_2 {
    public final LicenseClient owner;
    public Object result;
    public int labelBits;

    public RefreshContinuation(LicenseClient owner, l7.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        Object r = owner.refresh(this);
        if (r == k7.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
        }
        return new f7.k_2(r);
    }
}
