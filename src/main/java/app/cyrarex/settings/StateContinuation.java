/*
 * Continuation frame for TaskRunner.run. When it is resumed, it stores the result, sets the sign
 * bit of resultCode and calls run again with itself, so run can continue from where it suspended.
 */
package app.cyrarex.settings;

import app.cyrarex.tasks.TaskRunner;
import j7.Continuation;
import l7.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public int spilledInt;

    public final TaskRunner owner;

    public int resultCode;

    public Object result;

    public StateContinuation(TaskRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resultCode |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
