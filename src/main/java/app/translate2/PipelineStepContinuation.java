/*
 * Resumes a suspended pipeline step. It stores the incoming result, sets the label's top bit and
 * calls PipelineSteps.process again with itself as the continuation. request holds a Translator
 * for that call.
 */
package app.translate2;

import coroutines.BaseContinuation;
import resume.ResumeTarget;

public final class PipelineStepContinuation extends BaseContinuation {
    public PipelineStepContinuation(ResumeTarget completion) {
        super(completion);
    }

    public Object result;
    public int label;
    public Translator request;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return PipelineSteps.process(null, null, null, null, null, this, null, false);
    }
}
