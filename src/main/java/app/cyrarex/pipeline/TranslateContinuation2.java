/*
 * Holds the fields TranslateService.runTranslation keeps across suspensions, and re-enters that
 * method when resumed.
 */
package app.cyrarex.pipeline;

import android.graphics.Bitmap;

import app.cyrarex.overlay.TranslateService;

import app.translate2.Box;

import glossary.NodeTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TranslateContinuation2 extends l7.c_2 {
    public Object result;
    public int label;
    public Bitmap bitmap;
    public Box box;
    public Set handledIds;
    public BoxOverlayView overlay;
    public String sourceLanguage;
    public String targetLanguage;
    public NodeTracker nodeTracker;
    public List segments;
    public List blocks;
    public List translated;
    public List pending;
    public List committed;
    public ArrayList results;
    public String text;
    public boolean progressive;
    public int width;
    public int height;
    public int index;
    public int count;
    public long startTime;
    public long lastUpdate;
    public final TranslateService service;

    public TranslateContinuation2(TranslateService translateService, l7.c_2 continuation) {
        super(continuation);
        this.service = translateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with the sign bit while its low bits stay intact; the null and false
        // arguments carry nothing, so runTranslation must take everything it needs from this
        // object's fields and label.
        this.label |= Integer.MIN_VALUE;
        List list = TranslateService.ITEMS;
        return this.service.runTranslation(null, null, false, null, this);
    }
}
