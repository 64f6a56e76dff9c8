/*
 * Resumes MangaTranslator.translate by storing the result, setting label's top bit and calling it
 * again with this continuation.
 */
package app.translate2;

public final class SuspendCont5 extends l7.c_2 {
    public Object result;
    public int label;
    public final MangaTranslator owner;

    public SuspendCont5(MangaTranslator owner, l7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.translate(null, null, this);
    }
}
