/*
 * Resumes LiteRtTranslator.translate after a suspension: it keeps the resumed value in result and
 * the resume position in label.
 */
package app.translate2;

import coroutine.BaseContinuation;

public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final LiteRtTranslator owner;

    public ResumeContinuation(LiteRtTranslator translator, BaseContinuation base) {
        super(base);
        this.owner = translator;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering translate with null arguments, so the step
        // state travels in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.translate(null, null, this);
    }
}
