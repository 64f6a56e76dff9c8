/*
 * Resumes ModelRegistry.process. It stores the incoming result, sets the label's top bit and calls
 * process again with itself. key, text, session and callback are public fields that process can
 * read through this continuation.
 */
package app.translate2;

import callbacks.ItemClickListener;
import coroutines.BaseContinuation;
import sync.CoroutineLock;

public final class TextStepContinuation extends BaseContinuation {
    public TextStepContinuation(ModelRegistry owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;
    public final ModelRegistry owner;
    public String key;
    public String text;
    public ItemClickListener session;
    public CoroutineLock callback;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
