/*
 * Reacts to a translation-window layout of the given width and height by deciding how the capture
 * frame follows it. With a WindowFrameCapture source it only asks the service to refresh the
 * frame. Otherwise, when the frameFollowsWindow preference is on (default true), it records the
 * size as the source's pendingPair and resizes the frame to match. With the preference off it
 * clears pendingPair.
 */
package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;

import app.translate2.CrashLogger;
import app.translate2.FrameSource;
import app.translate2.WindowFrameCapture;

import f7.Pair;

import java.util.ArrayDeque;

public final class WindowLayoutTask implements Runnable {
    public final TranslateService service;
    public final int width;
    public final int height;

    public WindowLayoutTask(TranslateService translateService, int i, int i2) {
        this.service = translateService;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void run() {
        TranslateService translateService = this.service;
        int i = this.width;
        int i2 = this.height;
        if (translateService.frameSource instanceof WindowFrameCapture) {
            translateService.refreshFrame("translation window laid out");
        } else if (TranslateService.settings().prefs.getBoolean("frameFollowsWindow", true)) {
            FrameSource frameSource = translateService.frameSource;
            if (frameSource != null) {
                Pair pendingPair = frameSource.pendingPair;
                Integer valueOf = i;
                Integer valueOf2 = i2;
                // The log line is written only when v7.j_2.a returns false for the stored pair and
                // the new size. For 1080 by 720 it reads "translation window laid out: 1080×720
                // (frame …)", with the source's paused and width fields filling the frame part.
                if (!v7.j_2.a(pendingPair, new Pair(valueOf, valueOf2))) {
                    ArrayDeque arrayDeque = CrashLogger.recentLines;
                    int i3 = frameSource.paused;
                    int i4 = frameSource.width;
                    CrashLogger.log(new StringBuilder("translation window laid out: ").append(i).append("×").append(i2).append(" (frame ").append(i3).append("×").append(i4).append(")").toString());
                }
            }
            if (frameSource != null) {
                frameSource.pendingPair = new Pair(Integer.valueOf(i), Integer.valueOf(i2));
            }
            // resizeFrame runs even when there is no frame source; in that case only the pair
            // bookkeeping above is skipped.
            translateService.resizeFrame("to translation window size", i, i2);
        } else {
            FrameSource frameSource2 = translateService.frameSource;
            if (frameSource2 != null) {
                frameSource2.pendingPair = null;
            }
        }
    }
}
