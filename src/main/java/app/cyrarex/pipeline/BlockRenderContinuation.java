package app.cyrarex.pipeline;

import android.graphics.Bitmap;

import app.cyrarex.overlay.TranslateService;
import glossary.NodeTracker;
import app.translate2.Box;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Saved state of TranslateService.renderBlocks. It is re-entered with null arguments, so every
 * value it needs after resuming must already sit in these fields.
 */
public final class BlockRenderContinuation extends l7.c_2 {
    public Bitmap bitmap;
    public NodeTracker tracker;
    public Box box;
    public long deadline;
    public long elapsed;
    public Iterator iterator;
    public ArrayList output;
    public List pending;
    public List batches;
    public Bitmap resultBitmap;
    public float scale;
    public Bitmap sourceBitmap;
    public final TranslateService service;
    public Object result;
    public int label;
    public long startTime;
    public int index;

    public BlockRenderContinuation(TranslateService translateService, l7.c_2 completion) {
        super(completion);
        this.service = translateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before control goes back into renderBlocks.
        this.label |= Integer.MIN_VALUE;
        return TranslateService.renderBlocks(this.service, null, null, null, this);
    }
}
