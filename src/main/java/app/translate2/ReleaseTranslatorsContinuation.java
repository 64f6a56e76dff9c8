/*
 * State for MlKitModelManager.releaseTranslators. invokeSuspend stores the resumed value, sets the
 * top bit of labelBits and calls the method again with null and this object.
 */
package app.translate2;

public final class ReleaseTranslatorsContinuation extends l7.c_2 {
    public final MlKitModelManager owner;
    public Object result;
    public int labelBits;

    public ReleaseTranslatorsContinuation(MlKitModelManager owner, l7.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.releaseTranslators(null, this);
    }
}
