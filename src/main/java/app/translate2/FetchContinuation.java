/*
 * State for LicenseClient.fetch. invokeSuspend stores the resumed value, sets the top bit of
 * labelBits and calls fetch again with this object.
 */
package app.translate2;

public final class FetchContinuation extends l7.c_2 {
    public final LicenseClient owner;
    public Object result;
    public int labelBits;

    public FetchContinuation(LicenseClient owner, l7.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
