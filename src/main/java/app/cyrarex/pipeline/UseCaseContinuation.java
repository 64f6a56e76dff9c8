/*
 * Continuation record for AiTranslationTask.runAiPass, holding the text, the resumed result and
 * the state label. On resumption it re-enters runAiPass with itself. It passes the suspension
 * marker straight through and wraps any finished outcome in a Result.
 */
package app.cyrarex.pipeline;

import f7.Result;
import j7.Continuation;
import k7.CoroutineSingletons;
import l7.ContinuationImpl;

public final class UseCaseContinuation extends ContinuationImpl {
    public String text;
    public Object obj;
    public int label;

    public UseCaseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.obj = obj;
        // Flag the call as a resumption before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the call; it is resumed from its stored label
        // and fields.
        Object outcome = AiTranslationTask.runAiPass(null, null, null, null,
                null, null, null, this);
        // Returning the marker unchanged tells the caller the work is still suspended.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED)
            return outcome;
        return new Result(outcome);
    }
}
