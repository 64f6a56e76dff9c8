/*
 * Resumption state for a suspended MlKitModelManager.getDownloadedLanguages call: it stores the
 * value delivered on resume and calls that method again with itself.
 */
package app.translate2;

import l7.c_2;

public final class CallbackContinuation extends c_2 {
    public Object result;
    public int labelBits;
    public final MlKitModelManager this$0;

    public CallbackContinuation(MlKitModelManager mlKitModelManager, c_2 completion) {
        super(completion);
        this.this$0 = mlKitModelManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of labelBits before passing this object back to getDownloadedLanguages.
        this.labelBits |= 0x80000000;
        return this.this$0.getDownloadedLanguages(this);
    }
}
