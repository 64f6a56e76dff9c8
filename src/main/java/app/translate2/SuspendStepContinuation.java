/*
 * Resumes TextBlockDetector.detect. It stores the incoming result, sets the label's top bit and
 * calls detect again with itself.
 */
package app.translate2;

import coroutines.BaseContinuation;

public final class SuspendStepContinuation extends BaseContinuation {
    public SuspendStepContinuation(TextBlockDetector owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;
    public final TextBlockDetector owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.detect(null, null, this);
    }
}
