/*
 * Runs one of several small deferred actions chosen by kind, with value holding the one input that
 * kind needs; g() is the entry point and dismiss() only forwards to it. The result type depends on
 * kind, so callers must know which kind they built and cast the returned Object to match.
 */
package app.cyrarex.pipeline;

import app.cyrarex.overlay.OverlayAccessService;
import app.cyrarex.overlay.TranslateService;

import app.translate2.ActionTask2;

import ta.r0_2;

import v7.Intrinsics;
import v7.k_2;

import f7.Unit;

import e8.b3_2;

import java.util.List;

public final class DeferredAction implements u7.a_2 {
    public final int kind;
    public final Object value;

    public DeferredAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    // OverlayFrameLayout's name for running it.
    public final void dismiss() {
        g();
    }

    @Override
    public final Object g() {
        // Kinds 1 to 3 run another action and return Unit; kind 0 builds an OverlayController;
        // kinds 4 to 8 and the default return a value taken from value.
        switch (this.kind) {
            case 0:
                OverlayAccessService overlayAccessService = (OverlayAccessService) this.value;
                sa.g_2 pattern = OverlayAccessService.PATTERN;
                return new OverlayController(overlayAccessService);
            case 1:
                ((ActionTask2) this.value).g();
                return Unit.a;
            case 2:
                ((DeferredAction) this.value).g();
                return Unit.a;
            case 3:
                List list = TranslateService.ITEMS;
                ((ServiceAction) this.value).g();
                return Unit.a;
            case 4:
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.value;
                // A null job counts as not finished: null gives false, and so does a job that is
                // still active.
                return Boolean.valueOf(job != null && !job.isActive());
            case 5:
                return Intrinsics.g((Object[]) this.value);
            case 6:
                return ((Iterable) this.value).iterator();
            case 7:
                ((Float) this.value).floatValue();
                return this.value;
            case 8:
                return this.value;
            default:
                Object inner = ((b3_2) this.value).f;
                // Any other type in f, including null, yields null instead of calling y().
                k_2 reference = inner instanceof k_2 ? (k_2) inner : null;
                return reference != null ? reference.y() : null;
        }
    }
}
