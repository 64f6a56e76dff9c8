/*
 * A captured check used while TranslateService processes frames. g answers true only when all of
 * these hold: the service is active, a frame exists, the frame has moved more than 8 past the
 * start time, and TranslateService.checkFrame rejects the captured state. The fields simply hold
 * the values passed on to that check.
 */
package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;
import app.translate2.FrameSource;
import u7.a_2;

import java.util.List;

public final class SkipTranslationCheck
        implements a_2 {
    public final FrameSource frame;
    public final v7.u_2 stateRef;
    public final v7.v_2 valueRef;
    public final TranslateService service;
    public final BoxOverlayView overlay;
    public final List items;
    public final long startTime;
    public final int[] location;

    public SkipTranslationCheck(long startTime, TranslateService service, FrameSource frame, BoxOverlayView overlay, List items, v7.u_2 stateRef,
                                v7.v_2 valueRef, int[] location) {
        this.startTime = startTime;
        this.service = service;
        this.frame = frame;
        this.location = location;
        this.valueRef = valueRef;
        this.stateRef = stateRef;
        this.items = items;
        this.overlay = overlay;
    }

    @Override
    public final Object g() {
        TranslateService service = this.service;
        FrameSource frame = this.frame;
        long startTime = this.startTime;
        int[] location = this.location;
        v7.v_2 valueRef = this.valueRef;
        v7.u_2 stateRef = this.stateRef;
        List items = this.items;
        BoxOverlayView overlay = this.overlay;
        // The && chain short-circuits, so checkFrame runs only after the earlier tests pass. With
        // startTime 100, a lastTimestamp of 108 gives false without calling it, while 109 consults
        // checkFrame.
        return service.active
                && frame != null
                && frame.lastTimestamp - startTime > 8L
                && !TranslateService.checkFrame(startTime, service, frame, overlay, items, stateRef, valueRef, location);
    }
}
