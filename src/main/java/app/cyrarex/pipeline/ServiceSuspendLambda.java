/*
 * Coroutine body for two small service tasks, chosen by kind: kind 0 calls syncOverlay, and kind 1
 * blanks the translation card's text using the current card style. create makes a fresh instance
 * with the same kind and service for each start, and invoke builds that instance and runs
 * invokeSuspend at once. Neither kind suspends, so each finishes within the first invokeSuspend
 * call.
 */
package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;

import lang.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutineimpl.SuspendLambda;

import support.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

public final class ServiceSuspendLambda extends SuspendLambda implements u7.n_2 {
    public final int kind;
    public final TranslateService service;

    /**
     * The 2 passed to super is the lambda's arity, a scope and a continuation.
     */
    public ServiceSuspendLambda(TranslateService translateService, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.service = translateService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ServiceSuspendLambda(this.service, continuation, 0);
            default:
                return new ServiceSuspendLambda(this.service, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                ServiceSuspendLambda serviceSuspendLambda = (ServiceSuspendLambda) create((CoroutineScope) obj, continuation);
                Unit unit = Unit.INSTANCE;
                // For kind 0 the result of invokeSuspend is ignored and Unit is returned, while
                // kind 1 passes its result through.
                serviceSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                return ((ServiceSuspendLambda) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows an exception delivered as the resume value before any
                // work is done.
                ResultUtils.throwOnFailure(obj);
                this.service.syncOverlay();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                TranslateService translateService = this.service;
                TranslationCard translationCard = translateService.card;
                // Kind 1 returns null rather than Unit when no card is present.
                Unit unit = null;
                if (translationCard != null) {
                    translationCard.update("", translateService.cardStyle);
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
