/*
 * Resumes LicenseClient.read by storing the result, setting the label's top bit and calling read
 * with itself. Any outcome other than the suspension marker is wrapped in a ResultBox.
 */
package app.translate2;

import basics.ResultBox;
import coroutines.BaseContinuation;
import suspension.CoroutineState;

public final class ReadStepContinuation extends BaseContinuation {
    public ReadStepContinuation(LicenseClient owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;
    public final LicenseClient owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.read(null, this);
        return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
