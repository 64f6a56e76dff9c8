/*
 * Suspend lambda that captures everything TranslateService.applyTranslation needs and, when run,
 * returns that call's result. create copies the captured values onto a new instance with the given
 * continuation. invoke runs that new instance with Unit as its resumed value, so every invoke
 * works on a new object rather than this one.
 */
package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;

import app.translate2.FrameSource;

import f7.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import l7.SuspendLambda;

import app.core.mb;

import kotlinx.coroutines.CoroutineScope;

import u7.Function2;

import java.util.List;

public final class TranslateCoroutine extends SuspendLambda implements u7.n_2 {
    public final FrameSource frameSource;
    public final int[] bounds;
    public final long startTime;
    public final TranslateService service;
    public final v7.v_2 resultRef;
    public final v7.u_2 countRef;
    public final List items;
    public final BoxOverlayView overlay;

    public TranslateCoroutine(FrameSource frameSource, int[] iArr, long j, TranslateService translateService, v7.v_2 resultRef, v7.u_2 countRef, List list, BoxOverlayView boxOverlayView, Continuation continuation) {
        super(2, continuation);
        this.frameSource = frameSource;
        this.bounds = iArr;
        this.startTime = j;
        this.service = translateService;
        this.resultRef = resultRef;
        this.countRef = countRef;
        this.items = list;
        this.overlay = boxOverlayView;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.items;
        BoxOverlayView boxOverlayView = this.overlay;
        // The scope argument is not stored; only the captured fields carry over.
        return new TranslateCoroutine(this.frameSource, this.bounds, this.startTime, this.service, this.resultRef, this.countRef, list, boxOverlayView, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The casts fix the argument types: the first must be a CoroutineScope and the second a
        // Continuation.
        return ((TranslateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        mb.b(obj);
        List list = this.items;
        BoxOverlayView boxOverlayView = this.overlay;
        // The arguments go in a different order from the constructor: start time, service, frame
        // source, overlay, items, countRef, resultRef, bounds. Changing either list means keeping
        // both in step.
        return TranslateService.applyTranslation(this.startTime, this.service, this.frameSource, boxOverlayView, list, this.countRef, this.resultRef, this.bounds);
    }
}
