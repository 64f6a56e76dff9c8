/*
 * Continuation record for the suspend call TranslateService.translate. It holds the values that
 * call keeps across suspension (source text, target language, the resumed result) and its state
 * label. When resumed, it stores the result and calls translate again with itself.
 */
package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;
import l7.ContinuationImpl;

import java.util.List;

public final class ServiceJobContinuation extends ContinuationImpl {
    public String sourceText;
    public String targetLang;
    public Object obj;
    public int label;
    public final TranslateService service;

    public ServiceJobContinuation(TranslateService serviceVar, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.obj = obj;
        // Flag the call as a resumption before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        List list = TranslateService.ENTRIES;
        // The real inputs are read back from this continuation's fields and label rather than from
        // the arguments.
        return service.translate(null, null, null, this);
    }
}
