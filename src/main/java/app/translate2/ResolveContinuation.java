/*
 * Keeps the saved values of TranslationSteps.resolve across a suspension and re-enters resolve on
 * resume.
 */
package app.translate2;

import j7.Continuation;
import l7.ContinuationImpl;

import java.util.HashMap;

public final class ResolveContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public Translator request;
    public String name;
    public String key;
    public HashMap cache;
    public String path;
    public ResolveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of state marks a resumption; this object is passed and all other arguments
        // are null.
        this.state |= Integer.MIN_VALUE;
        return TranslationSteps.resolve(null, null, null, null, null, null, this, null, false);
    }
}
