/*
 * A two-argument suspend lambda that pushes a text and its translation to the TranslateService's
 * floating card. The mode picks one of two behaviours. In mode 0, the translation is stored as the
 * service's current translation and shown alone, but only if it belongs to the current text. In
 * any other mode, the text is shown as the main line, with the translation as a secondary line
 * when it differs. Neither branch suspends, so invoke finishes the work synchronously and returns
 * the result.
 */
package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;
import kotlinx.coroutines.CoroutineScope;
import u7.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import l7.SuspendLambda;
import app.core.mb;
import v7.Intrinsics;
import f7.Unit;

public final class OverlayUpdateCoroutine extends SuspendLambda
        implements Function2 {
    public final String text;
    public final TranslateService service;
    public final String translation;
    public final int mode;

    /**
     * Arity 2 matches Function2, whose two arguments are the coroutine scope and the continuation.
     */
    public OverlayUpdateCoroutine(TranslateService translateService, String text, String translation, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.service = translateService;
        this.text = text;
        this.translation = translation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any non-zero mode is copied as 1, so the new instance runs the same branch of
        // invokeSuspend as this one.
        switch (this.mode) {
            default: {
                return new OverlayUpdateCoroutine(this.service, this.text, this.translation, continuation, 1);
            }
            case 0:
        }
        return new OverlayUpdateCoroutine(this.service, this.text, this.translation, continuation, 0);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            default: {
                // Builds a fresh copy bound to the caller's continuation and runs its body at once
                // with Unit as the resume value.
                return ((OverlayUpdateCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 0:
        }
        return ((OverlayUpdateCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        // Defaults to the empty string, which TranslationCard.update treats as blank and so hides
        // the secondary line.
        Object before = "";
        switch (mode) {
            default: {
                // Show the text, with the translation underneath when it differs.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.throwOnFailure(result);
                TranslationCard translationCard = this.service.translationCard;
                // With no card attached, this branch returns null rather than Unit.
                if (translationCard == null) return null;
                String now = this.text;
                String other = this.translation;
                // Example: text "Hallo" with translation "Hello" calls update("Hallo", "Hello").
                // If both are "Hello", it calls update("Hello", "") and only one line shows.
                if (!Intrinsics.areEqual(other, now)) {
                    before = other;
                }
                translationCard.update(now, (String) before);
                return Unit.INSTANCE;
            }
            case 0:
        }
        // Only apply the translation if its source text is still the current one.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        mb.throwOnFailure(result);
        // If the service's current text changed while this translation was computed, nothing is
        // stored or shown.
        if (Intrinsics.areEqual(this.service.currentText, this.text)) {
            this.service.currentTranslation = this.translation;
            TranslationCard translationCard = this.service.translationCard;
            if (translationCard != null) {
                // An empty secondary line makes the card show only the translation.
                translationCard.update(this.translation, "");
            }
        }
        return Unit.INSTANCE;
    }

}
