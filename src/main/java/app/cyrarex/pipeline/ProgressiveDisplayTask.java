/*
 * Runs once for each translated segment during a progressive translation. It records the segment
 * and its style as committed, shows the overlay the first time the screen is found to match the
 * captured frame, and redraws the overlay at most once every 100 ms. Each redraw shows the
 * committed items together with those pending items whose box no committed item already covers.
 * The committed list, the lastUpdate holder and the service's awaitingMatch flag are passed in by
 * reference and changed here, so their changes carry over between segments.
 */
package app.cyrarex.pipeline;

import android.graphics.Bitmap;
import android.os.SystemClock;

import app.cyrarex.overlay.TranslateService;

import app.translate2.Box;
import app.translate2.CrashLogger;
import app.translate2.TextStyle;
import app.translate2.TranslatedSegment;

import f7.Pair;
import f7.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import l7.SuspendLambda;

import app.core.mb;

import kotlinx.coroutines.CoroutineScope;

import u7.Function2;

import v7.Intrinsics;
import v7.u_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProgressiveDisplayTask extends SuspendLambda implements u7.n_2 {
    public final ArrayList committed;
    public final TranslatedSegment segment;
    public final TextStyle style;
    public final boolean screenMatched;
    public final TranslateService service;
    public final BoxOverlayView overlay;
    public final u_2 lastUpdate;
    public final int width;
    public final int height;
    public final Bitmap bitmap;
    public final List extraItems;
    public final List pending;

    public ProgressiveDisplayTask(ArrayList committed, TranslatedSegment segment, TextStyle style, boolean screenMatched, TranslateService service, BoxOverlayView overlay, u_2 lastUpdate, int width, int height, Bitmap bitmap, List extraItems, List pending, Continuation continuation) {
        super(2, continuation);
        this.committed = committed;
        this.segment = segment;
        this.style = style;
        this.screenMatched = screenMatched;
        this.service = service;
        this.overlay = overlay;
        this.lastUpdate = lastUpdate;
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.extraItems = extraItems;
        this.pending = pending;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProgressiveDisplayTask(this.committed, this.segment, this.style, this.screenMatched, this.service, this.overlay, this.lastUpdate, this.width, this.height, this.bitmap, this.extraItems, this.pending, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A fresh copy with the same captured fields runs to completion at once, and Unit is
        // returned whatever that copy produced.
        ProgressiveDisplayTask task = (ProgressiveDisplayTask) create((CoroutineScope) first, (Continuation) second);
        Unit unit = Unit.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        mb.b(result);
        this.committed.add(new Pair(this.segment, this.style));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (this.screenMatched) {
            TranslateService translateService = this.service;
            // Clearing awaitingMatch after the first showOverlay means later segments on a matched
            // screen do not show the overlay again.
            if (translateService.awaitingMatch) {
                TranslateService.showOverlay(this.overlay);
                this.service.awaitingMatch = false;
                CrashLogger.log("progressive display: screen matched the frame during translation");
            }
        }
        u_2 lastUpdateRef = this.lastUpdate;
        // Throttle on elapsedRealtime: with lastUpdate.f at 1000, a segment at 1080 is only
        // committed, while one at 1100 redraws and moves lastUpdate.f to 1100. Segments skipped
        // this way still appear on the next redraw because they stay in committed.
        if (elapsedRealtime - lastUpdateRef.f >= 100) {
            lastUpdateRef.f = elapsedRealtime;
            BoxOverlayView boxOverlayView = this.overlay;
            List list = this.committed;
            List<Pair> list2 = this.pending;
            List list3 = TranslateService.ITEMS;
            ArrayList arrayList = new ArrayList();
            for (Object item : list2) {
                Pair pair = (Pair) item;
                // keep a pending item only if no committed item covers the same box
                boolean z = true;
                // The current segment was just added, so committed is never empty here, and a
                // pending item for that same box is always dropped.
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Box box = ((TranslatedSegment) ((Pair) it.next()).f).segment.box;
                        // Equal boxes, or an overlap above 0.9 IoU, count as the same box; an IoU
                        // of 0.85 keeps both items.
                        if (Intrinsics.a(box, ((TranslatedSegment) pair.f).segment.box) || box.iou(((TranslatedSegment) pair.f).segment.box) > 0.9f) {
                            z = false;
                            break;
                        }
                    }
                }
                if (z) {
                    arrayList.add(item);
                }
            }
            boxOverlayView.replaceItems(g7.q_2.R(list, arrayList), this.width, this.height, this.bitmap, null, this.extraItems);
        }
        return Unit.a;
    }
}
