/*
 * State for PageIterator.process. invokeSuspend stores the resumed value, sets the top bit of
 * labelBits and calls process again with a null first argument and this object, whose fields carry
 * the other inputs.
 */
package app.translate2;

import java.util.Iterator;

public final class ProcessContinuation extends l7.c_2 {
    public Iterator iterator;
    public final PageIterator owner;
    public Object result;
    public int labelBits;

    public ProcessContinuation(PageIterator owner, j7.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
