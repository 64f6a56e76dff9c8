/*
 * Stores the resumed outcome, sets the sign bit of state and calls client.check again with itself;
 * the suspend marker passes through, and any other result is wrapped in f7.k_2.
 */
package app.translate2;

public final class LicenseCheckContinuation extends l7.c_2 {
    public Object result;
    public int state;
    public final LicenseClient client;

    public LicenseCheckContinuation(LicenseClient licenseClient, l7.c_2 continuation) {
        super(continuation);
        this.client = licenseClient;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        Object value = this.client.check(null, this);
        return value == k7.a_2.COROUTINE_SUSPENDED ? value : new f7.k_2(value);
    }
}
