/*
 * State for MlKitModelManager.ensureModelDownloaded. invokeSuspend stores the resumed value, sets
 * the top bit of labelBits and calls the method again with null and this object, so its other
 * inputs come only from these fields.
 */
package app.translate2;

public final class EnsureModelDownloadedContinuation extends l7.c_2 {
    public String text;
    public final MlKitModelManager owner;
    public Object result;
    public int labelBits;

    public r6.b_2 model;
    public l6.b_2 request;
    public Object response;
    public r6.c_2 session;
    public EnsureModelDownloadedContinuation(MlKitModelManager owner, l7.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.ensureModelDownloaded(null, this);
    }
}
