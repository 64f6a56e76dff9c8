package app.translate2;

import coroutines.PendingResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public PendingResult pending;
    public Object result;
    public int label;
    public final LiteRtTranslator translator;

    public ResumeContinuation2(LiteRtTranslator translator, ContinuationImpl completion) {
       super(completion);
       this.translator = translator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
       this.result = result;
       this.label |= Integer.MIN_VALUE;
       return this.translator.release(this);
    }
}
