/*
 * Sets a fixed busy flag on the service's bubble view and returns Unit.
 */
package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;

import f7.Unit;

import u7.Function0;

public final class BusyStateAction implements u7.a_2 {
    public final TranslateService service;
    public final boolean busy;

    public BusyStateAction(TranslateService service, boolean busy) {
        this.service = service;
        this.busy = busy;
    }

    @Override
    public final Object invoke() {
        FloatingBubbleView bubble = this.service.bubbleView;
        // When bubbleView is null the flag is dropped, not stored for later.
        if (bubble != null) {
            bubble.setBusy(this.busy);
        }
        return Unit.INSTANCE;
    }
}
