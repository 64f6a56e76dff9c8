/*
 * Coroutine body that calls TranslateService.translateRegions for one translated segment of a
 * bitmap over a list of regions. Kind 0 passes the regions unchanged, while kind 1 treats them as
 * Segment objects and passes their boxes instead. create and invoke copy every captured field,
 * kind included, so a new copy always takes the same branch.
 */
package app.cyrarex.pipeline;

import android.graphics.Bitmap;

import app.cyrarex.overlay.TranslateService;

import app.translate2.Segment;
import app.translate2.TranslatedSegment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import l7.SuspendLambda;

import app.core.mb;

import kotlinx.coroutines.CoroutineScope;

import u7.Function2;

import f7.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TranslateRegionsJob extends SuspendLambda implements u7.n_2 {
    public final int kind;
    public final TranslateService service;
    public final Bitmap bitmap;
    public final TranslatedSegment translatedSegment;
    public final List regions;

    public TranslateRegionsJob(TranslateService service, Bitmap bitmap, TranslatedSegment translatedSegment, List regions, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.service = service;
        this.bitmap = bitmap;
        this.translatedSegment = translatedSegment;
        this.regions = regions;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each branch builds a copy with the same fields and its own kind; any kind other than 0
        // becomes 1.
        switch (this.kind) {
            case 0:
                return new TranslateRegionsJob(this.service, this.bitmap, this.translatedSegment, this.regions, continuation, 0);
            default:
                return new TranslateRegionsJob(this.service, this.bitmap, this.translatedSegment, this.regions, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                TranslateRegionsJob translateRegionsJob = (TranslateRegionsJob) create((CoroutineScope) first, (Continuation) second);
                Unit unit = Unit.a;
                // The copy's result, which is the value of translateRegions, is returned to the
                // caller of invoke.
                return translateRegionsJob.invokeSuspend(unit);
            default:
                TranslateRegionsJob translateRegionsJob2 = (TranslateRegionsJob) create((CoroutineScope) first, (Continuation) second);
                Unit unit2 = Unit.a;
                return translateRegionsJob2.invokeSuspend(unit2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(result);
                return TranslateService.translateRegions(this.service, this.bitmap, this.translatedSegment.segment, this.regions);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(result);
                Segment segment = this.translatedSegment.segment;
                List list = this.regions;
                // The ArrayList is sized by g7.r_2.c(list) and then filled in order, so three
                // Segments give three boxes in the same positions.
                ArrayList arrayList = new ArrayList(g7.r_2.c(list));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Segment) it.next()).box);
                }
                // Both kinds pass the segment of translatedSegment; only the form of the region
                // list differs.
                return TranslateService.translateRegions(this.service, this.bitmap, segment, arrayList);
        }
    }
}
