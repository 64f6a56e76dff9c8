/*
 * Resumption state for a suspended MlKitTranslator.translateAll call: it stores the value
 * delivered on resume and calls translateAll again with itself.
 */
package app.translate2;

import java.util.Collection;
import java.util.Iterator;

import l7.c_2;

public final class StringListContinuation extends c_2 {
    /**
     * Besides the result and label, it has slots for the two language codes, the input texts, an
     * iterator over them and a collection of translated output.
     */
    public String from;
    public String to;
    public Collection texts;
    public Iterator iterator;
    public Collection translated;
    public Object result;
    public int labelBits;
    public final MlKitTranslator this$0;

    public StringListContinuation(MlKitTranslator mlKitTranslator, c_2 completion) {
        super(completion);
        this.this$0 = mlKitTranslator;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= 0x80000000;
        // All three value arguments are passed as null on re-entry; only this object goes back
        // into translateAll.
        return this.this$0.translateAll(null, null, null, this);
    }
}
