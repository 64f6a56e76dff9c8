/*
 * Continuation frame for ContentCaptureManager.processEvents: it stores the resumed value, sets
 * the sign bit of state, and re-enters processEvents with itself so the suspended call resumes.
 */
package app.translate;

import coroutine.SuspendedValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ContentCaptureManager result;
    public int state;
    public SuspendedValue pendingValue;
    public Object resultValue;
    public ContentCaptureManager savedManager;

    public ResumeContinuation(ContentCaptureManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.result = manager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        this.state |= 0x80000000;
        return this.result.processEvents(this);
    }
}
