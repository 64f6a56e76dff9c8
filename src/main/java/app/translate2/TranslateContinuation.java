/*
 * State for MlKitTranslator.translate. invokeSuspend stores the resumed value, sets the top bit of
 * labelBits and calls translate again with two nulls and this object, which holds the first and
 * second fields.
 */
package app.translate2;

public final class TranslateContinuation extends l7.c_2 {
    public final MlKitTranslator owner;
    public Object result;
    public int labelBits;

    public String first;
    public String second;

    public TranslateContinuation(MlKitTranslator owner, l7.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.translate(null, null, this);
    }
}
