/*
 * Runs one of eight unrelated suspend jobs, chosen by kind, from a single class: 0 hands two new
 * pipeline coroutines to ta.v_2.p, 1 imports and verifies a model pack file, 2 reacts to a pack
 * download outcome, 3 refreshes overlay boxes, 4 processes a segment, 5 sets the overlay's sfx, 6
 * patches one text block's background pixels, and 7 copies a bitmap and renders into it. create
 * copies the captured values into a new instance of the same kind, invoke calls create and then
 * invokeSuspend, and invokeSuspend dispatches on kind. Kinds 0 and 7 take their subject from
 * create's first argument, the scope; the other kinds carry subject over from construction.
 */
package app.cyrarex.tasks;

import android.graphics.Bitmap;

import app.cyrarex.R;
import app.cyrarex.overlay.TranslateService;
import app.cyrarex.pipeline.BoxOverlayView;
import app.cyrarex.pipeline.KeyedItems;
import app.cyrarex.pipeline.SegmentPatch;
import app.cyrarex.pipeline.ServiceActionTask;
import app.cyrarex.pipeline.TextBlock;
import app.cyrarex.text.MultiFunction2;

import app.translate2.Box;
import app.translate2.CrashLogger;
import app.translate2.FileRef;
import app.translate2.ModelPackStore;
import app.translate2.PixelBuffer;
import app.translate2.Segment;
import app.translate2.TextStyle;
import app.translate2.TextUtils2;
import app.translate2.TimeSummary;
import app.translate2.TranslatedSegment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core.mb;

public final class TranslationJob extends l7.i_2 implements u7.n_2 {

    /**
     * Captured inputs whose type depends on kind; invokeSuspend casts each back to the type create
     * used for that kind.
     */
    public final Object first;

    public final Object second;

    public final Object third;
    /**
     * Selects both the cast pattern in create and the branch in invokeSuspend; any value above 6
     * takes the default branches, which rebuild with 7.
     */
    public final int kind;

    /**
     * Not final because kinds 0 and 7 receive their CoroutineScope here after construction, in
     * create.
     */
    public Object subject;

    /**
     * Used by kinds 0 and 7, whose subject is filled in later by create.
     */
    public TranslationJob(Object first, Object second, Object third, j7.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used by kinds 1 to 6, which know their subject when built.
     */
    public TranslationJob(Object subject, Object first, Object second, Object third, j7.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a fresh instance of the same kind from the captured values; for kinds 0 and 7, obj is
     * stored as subject so invokeSuspend can read the scope from it.
     */
    @Override
    public final j7.c_2 create(Object obj, j7.c_2 continuation) {
        switch (this.kind) {
            case 0:
                TranslationJob pipelineCoroutine = new TranslationJob(
                        (q1.c0_2) this.first,
                        (ScreenSnapshot) this.second,
                        (f0.n0_2) this.third,
                        continuation,
                        0
                );
                pipelineCoroutine.subject = obj;
                return pipelineCoroutine;
            case 1:
                return new TranslationJob(
                        (ModelPackStore) this.subject,
                        (TimeSummary) this.first,
                        (InputStream) this.second,
                        (u7.k_2) this.third,
                        continuation,
                        1
                );
            case 2:
                return new TranslationJob(
                        this.subject,
                        (String) this.first,
                        (TranslateService) this.second,
                        (String) this.third,
                        continuation,
                        2
                );
            case 3:
                return new TranslationJob(
                        (BoxOverlayView) this.subject,
                        (KeyedItems) this.first,
                        (Bitmap) this.second,
                        (TranslateService) this.third,
                        continuation,
                        3
                );
            case 4:
                return new TranslationJob(
                        (TranslateService) this.subject,
                        (Bitmap) this.first,
                        (Segment) this.second,
                        (List) this.third,
                        continuation,
                        4
                );
            case 5:
                return new TranslationJob(
                        (BoxOverlayView) this.subject,
                        (ArrayList) this.first,
                        (TranslateService) this.second,
                        (String) this.third,
                        continuation,
                        5
                );
            case 6:
                return new TranslationJob(
                        (BoxOverlayView) this.subject,
                        (SegmentPatch) this.first,
                        (PixelBuffer) this.second,
                        (v7.t_2) this.third,
                        continuation,
                        6
                );
            default:
                TranslationJob renderSpriteJob = new TranslationJob(
                        (Bitmap) this.first,
                        (TranslateService) this.second,
                        (List) this.third,
                        continuation,
                        7
                );
                renderSpriteJob.subject = obj;
                return renderSpriteJob;
        }
    }

    /**
     * Kinds 4 and 7 return invokeSuspend's value (processSegment's result or the copied bitmap);
     * every other kind discards it and returns f7.t_2.a.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0:
                ((TranslationJob) create(
                        (kotlinx.coroutines.CoroutineScope) scope,
                        (kotlin.coroutines.Continuation) completion
                )).invokeSuspend(f7.t_2.a);
                return f7.t_2.a;
            case 1:
                ((TranslationJob) create(
                        (kotlinx.coroutines.CoroutineScope) scope,
                        (kotlin.coroutines.Continuation) completion
                )).invokeSuspend(f7.t_2.a);
                return f7.t_2.a;
            case 2:
                ((TranslationJob) create(
                        (kotlinx.coroutines.CoroutineScope) scope,
                        (kotlin.coroutines.Continuation) completion
                )).invokeSuspend(f7.t_2.a);
                return f7.t_2.a;
            case 3:
                ((TranslationJob) create(
                        (kotlinx.coroutines.CoroutineScope) scope,
                        (kotlin.coroutines.Continuation) completion
                )).invokeSuspend(f7.t_2.a);
                return f7.t_2.a;
            case 4:
                return ((TranslationJob) create(
                        (kotlinx.coroutines.CoroutineScope) scope,
                        (kotlin.coroutines.Continuation) completion
                )).invokeSuspend(f7.t_2.a);
            case 5:
                ((TranslationJob) create(
                        (kotlinx.coroutines.CoroutineScope) scope,
                        (kotlin.coroutines.Continuation) completion
                )).invokeSuspend(f7.t_2.a);
                return f7.t_2.a;
            case 6:
                ((TranslationJob) create(
                        (kotlinx.coroutines.CoroutineScope) scope,
                        (kotlin.coroutines.Continuation) completion
                )).invokeSuspend(f7.t_2.a);
                return f7.t_2.a;
            default:
                return ((TranslationJob) create(
                        (kotlinx.coroutines.CoroutineScope) scope,
                        (kotlin.coroutines.Continuation) completion
                )).invokeSuspend(f7.t_2.a);
        }
    }

    /**
     * Each branch first calls mb.b(obj), then does its work. Any throwable, checked ones from file
     * I/O or MessageDigest included, leaves through sneakyThrow unwrapped.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object coroutineSingletons = k7.a_2.COROUTINE_SUSPENDED;
            int kind = this.kind;
            // Only kind 1 ever clears this, so a pack whose items list is empty counts as
            // complete.
            boolean complete = true;
            f7.t_2 unit = f7.t_2.a;
            switch (kind) {
                case 0:
                    mb.b(obj);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.subject;
                    var start = ta.u_2.DEFAULT;
                    // Both children get the same scope and the same first value; the first child
                    // also gets second (the snapshot), the second child gets third.
                    ta.v_2.p(
                            scope, null,
                            new PipelineCoroutine((q1.c0_2) this.first, (ScreenSnapshot) this.second, null, 0), 1
                    );
                    ta.v_2.p(
                            scope, null,
                            new SuspendTaskLambda((q1.c0_2) this.first, (f0.n0_2) this.third, null, 0), 1
                    );
                    return unit;
                case 1:
                    mb.b(obj);
                    // Kind 1 streams the input into a staging file, checks its size and SHA-256
                    // against the pack's FileRef entries, moves it to its final name, and marks
                    // the pack ready once all files match.
                    File packDir = ((ModelPackStore) this.subject).packDir((TimeSummary) this.first);
                    packDir.mkdirs();
                    // The digest is fed exactly the bytes written to the staging file, so the
                    // checksum describes the file on disk.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    // The staging file lives in packDir, so the later rename stays within the same
                    // directory.
                    File file = new File(packDir, "import.part");
                    try {
                        InputStream inputStream = (InputStream) this.second;
                        TimeSummary timeSummary = (TimeSummary) this.first;
                        u7.k_2 progressListener = (u7.k_2) this.third;
                        long bytesRead = 0;
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                // Reads in 262144-byte (256 KiB) chunks.
                                byte[] buffer = new byte[262144];
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    bytesRead += read;
                                    // totalDuration() acts as the upper bound on bytes. With a
                                    // bound of 500000, the first 262144-byte chunk is written, and
                                    // the second raises bytesRead to 524288 and throws before it
                                    // is written.
                                    long expectedSize = timeSummary.totalDuration();
                                    if (bytesRead > expectedSize) {
                                        Object[] formatArgs = new Object[0];
                                        MultiFunction2 resolver = TextUtils2.stringResolver;
                                        // With no resolver installed, the exception message is an
                                        // empty string.
                                        String message = (resolver != null
                                                ? (String) resolver.invoke(Integer.valueOf(R.string.err_wrong_file), formatArgs)
                                                : "").toString();
                                        throw new IllegalStateException(message);
                                    }
                                    fileOutputStream.write(buffer, 0, read);
                                    messageDigest.update(buffer, 0, read);
                                    // Progress is bytesRead over the same bound, with 0 and 1
                                    // passed as limits; with 1048576 expected, the first chunk
                                    // reports 0.25.
                                    progressListener.F(Float.valueOf(b8.f0_2.c(
                                            ((float) bytesRead) / ((float) timeSummary.totalDuration()),
                                            0.0f, 1.0f
                                    )));
                                }
                            } catch (Throwable error) {
                                // The same error object is passed with the output stream to
                                // o5.h0.a and then rethrown unchanged.
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    o5.h0.a(fileOutputStream, error);
                                    throw rethrown;
                                }
                            }
                            // Reached only when the read loop ends at end of stream.
                            fileOutputStream.close();
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                o5.h0.a(inputStream, error);
                                throw rethrown;
                            }
                        }
                        inputStream.close();
                        byte[] digested = messageDigest.digest();
                        v7.j_2.d("digest(...)", digested);
                        // The prefix, separator and suffix are all empty, so the checksum is plain
                        // lowercase hex, two digits per byte: bytes 0x0a and -1 give "0aff", and a
                        // 32-byte SHA-256 gives 64 characters.
                        StringBuilder sb2 = new StringBuilder();
                        StringBuilder sb3 = sb2;
                        sb3.append((CharSequence) "");
                        int count = 0;
                        for (int byteIndex = 0, length2 = digested.length; byteIndex < length2; byteIndex++) {
                            byte value = digested[byteIndex];
                            count++;
                            if (count > 1) {
                                sb3.append((CharSequence) "");
                            }
                            sb3.append((CharSequence) String.format(
                                    "%02x",
                                    Arrays.copyOf(new Object[]{value}, 1)
                            ));
                        }
                        sb3.append((CharSequence) "");
                        String checksum = sb2.toString();
                        // A FileRef is accepted only if its expiry equals the number of bytes read
                        // and its etag equals the checksum; the first such entry wins.
                        Iterator<FileRef> it = ((TimeSummary) this.first).items.iterator();
                        FileRef match = null;
                        while (it.hasNext()) {
                            FileRef fileRef = it.next();
                            if (fileRef.expiry == bytesRead && fileRef.etag.equals(checksum)) {
                                match = fileRef;
                                break;
                            }
                        }
                        if (match == null) {
                            Object[] formatArgs = new Object[0];
                            MultiFunction2 resolver = TextUtils2.stringResolver;
                            String message = (resolver != null
                                    ? (String) resolver.invoke(Integer.valueOf(R.string.err_checksum), formatArgs)
                                    : "").toString();
                            throw new IllegalStateException(message);
                        }
                        // Clears any earlier copy at the final path before the staging file is
                        // renamed onto it.
                        File fileFor = ((ModelPackStore) this.subject).fileFor((TimeSummary) this.first, match.label);
                        fileFor.delete();
                        if (!file.renameTo(fileFor)) {
                            Object[] formatArgs = {match.label};
                            MultiFunction2 resolver = TextUtils2.stringResolver;
                            String message = (resolver != null
                                    ? (String) resolver.invoke(Integer.valueOf(R.string.err_save_file), formatArgs)
                                    : "").toString();
                            throw new IllegalStateException(message);
                        }
                        TimeSummary timeSummary2 = (TimeSummary) this.first;
                        List<FileRef> list = timeSummary2.items;
                        ModelPackStore modelPackStore = (ModelPackStore) this.subject;
                        // Every item must have a file whose length equals its expiry.
                        // File.length() is 0 for a missing file, so any item not yet imported with
                        // a nonzero expiry keeps the ready marker from being written.
                        if (!list.isEmpty()) {
                            Iterator<FileRef> it2 = list.iterator();
                            while (it2.hasNext()) {
                                FileRef next2 = it2.next();
                                if (modelPackStore.fileFor(timeSummary2, next2.label).length() != next2.expiry) {
                                    complete = false;
                                    break;
                                }
                            }
                        }
                        // Mark the pack ready once every file has its expected size.
                        if (complete) {
                            q7.i_2.e(new File(packDir, "ready"), "ok");
                        }
                    } catch (Throwable failure) {
                        // On any failure the staging file is removed before the error propagates,
                        // so no partial import.part is left behind.
                        file.delete();
                        throw failure;
                    }
                    // This also runs on success; after a successful rename nothing remains at the
                    // staging path.
                    file.delete();
                    return unit;
                // Kind 2: subject holds the download outcome. Any outcome that is not a
                // kotlin.Result.Failure is logged, clears packDownloading and calls onPackReady.
                case 2:
                    mb.b(obj);
                    Object result = this.subject;
                    String packName = (String) this.first;
                    TranslateService translateService = (TranslateService) this.second;
                    if (!(result instanceof kotlin.Result.Failure)) {
                        ArrayDeque arrayDeque3 = CrashLogger.recentLines;
                        CrashLogger.log("translation: pack '" + packName + "' downloaded");
                        translateService.packDownloading = false;
                        translateService.onPackReady();
                    }
                    String taskArgument = (String) this.third;
                    Throwable downloadError = f7.k_2.a(result);
                    // Entered when f7.k_2.a(result) yields a throwable.
                    if (downloadError != null) {
                        // Posts a ServiceActionTask of kind 2 with taskArgument on the service
                        // handler, 300000 ms (five minutes) later, then logs and shows the
                        // formatted failure message.
                        translateService.handler.postDelayed(
                                new ServiceActionTask(translateService, taskArgument, 2), 300000L);
                        ArrayDeque arrayDeque = CrashLogger.recentLines;
                        CrashLogger.log("translation: pack '" + packName + "' failed to download: "
                                + downloadError.getMessage());
                        String string = translateService.getString(
                                R.string.svc_pack_failed, packName, TextUtils2.errorText(downloadError));
                        v7.j_2.d("getString(...)", string);
                        TranslateService.showMessage(translateService, string);
                    }
                    return unit;
                // Kind 3 pushes the keyed items, the bitmap and its size into the overlay, plus
                // one box per item taken from each pair's TranslatedSegment.
                case 3:
                    mb.b(obj);
                    BoxOverlayView boxOverlayView = (BoxOverlayView) this.subject;
                    KeyedItems keyedItems = (KeyedItems) this.first;
                    int width = ((Bitmap) this.second).getWidth();
                    int height = ((Bitmap) this.second).getHeight();
                    Bitmap bitmap = (Bitmap) this.second;
                    ArrayList list2 = ((KeyedItems) this.first).items;
                    // The boxes list follows the order of items, one box per pair.
                    ArrayList arrayList = new ArrayList(g7.r_2.c(list2));
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        f7.h pair2 = (f7.h) it3.next();
                        arrayList.add(((TranslatedSegment) pair2.f).segment.box);
                    }
                    boxOverlayView.replaceItems(keyedItems.items, width, height, bitmap, null, arrayList);
                    TranslateService translateService2 = (TranslateService) this.third;
                    // A pending overlay is shown once, and the flag is cleared so later refreshes
                    // do not show it again.
                    if (translateService2.overlayPending) {
                        TranslateService translateService3 = (TranslateService) this.third;
                        BoxOverlayView boxOverlayView2 = (BoxOverlayView) this.subject;
                        translateService3.getClass();
                        TranslateService.showOverlay(boxOverlayView2);
                        ((TranslateService) this.third).overlayPending = false;
                    }
                    return unit;
                // Kind 4 delegates fully and returns processSegment's value, which invoke passes
                // on to its caller.
                case 4:
                    mb.b(obj);
                    return TranslateService.processSegment(
                            (TranslateService) this.subject,
                            (Bitmap) this.first,
                            (Segment) this.second,
                            (List) this.third
                    );
                // Kind 5 sets the sfx that buildSfx computes from the list, service and string.
                case 5:
                    mb.b(obj);
                    BoxOverlayView boxOverlayView3 = (BoxOverlayView) this.subject;
                    boxOverlayView3.setSfx(TranslateService.buildSfx(
                            (ArrayList) this.first,
                            (TranslateService) this.second,
                            (String) this.third
                    ));
                    return unit;
                // Kind 6 copies a rendered pixel patch into the background of the text block whose
                // segment box matches segBox, then replaces that block so its style carries the
                // patch.
                case 6:
                    mb.b(obj);
                    BoxOverlayView boxOverlayView4 = (BoxOverlayView) this.subject;
                    Box box = ((SegmentPatch) this.first).segBox;
                    PixelBuffer pixelBuffer = (PixelBuffer) this.second;
                    boxOverlayView4.getClass();
                    v7.j_2.e("segBox", box);
                    int originY = pixelBuffer.originY;
                    int originX = pixelBuffer.originX;
                    // Linear search for the first block whose translation's segment box matches
                    // segBox under v7.j_2.a; index ends at -1 when none does, and the patch is
                    // dropped.
                    Iterator it4 = ((List) boxOverlayView4.items).iterator();
                    int index = 0;
                    while (true) {
                        if (!it4.hasNext()) {
                            index = -1;
                            break;
                        }
                        TextBlock textBlock = (TextBlock) it4.next();
                        if (v7.j_2.a(textBlock.translation.segment.box, box)) {
                            break;
                        }
                        index++;
                    }
                    if (index < 0) {
                        return unit;
                    }
                    TextBlock textBlock2 = (TextBlock) ((List) boxOverlayView4.items).get(index);
                    Bitmap bitmap2 = textBlock2.background;
                    // setPixels needs a live, mutable bitmap, so blocks without one are skipped.
                    if (bitmap2 == null || bitmap2.isRecycled() || !bitmap2.isMutable()) {
                        return unit;
                    }
                    Box box2 = textBlock2.box;
                    int left = box2.left;
                    int top = box2.top;
                    // Intersects the block rectangle (left, top, bitmap size) with the patch
                    // rectangle (originX, originY, patch size). Block at 100,50 sized 200x80 and
                    // patch at 150,40 sized 100x30 give x 150 to 250 and y 50 to 70, a 100x20
                    // region; an empty intersection returns early.
                    int max = Math.max(left, originX);
                    int max2 = Math.max(top, originY);
                    int min = Math.min(bitmap2.getWidth() + left, pixelBuffer.width + originX);
                    int min2 = Math.min(bitmap2.getHeight() + top, pixelBuffer.height + originY);
                    if (min <= max || min2 <= max2) {
                        return unit;
                    }
                    // Copy the part of the patch that overlaps the block into its background.
                    int[] pixels = pixelBuffer.pixels;
                    int stride = pixelBuffer.width;
                    // The source offset skips rows and columns of the patch above and left of the
                    // overlap; in that example it is 0 + 10*100 = 1000, written at bitmap position
                    // 50,0 with the patch width as stride.
                    bitmap2.setPixels(pixels, max - originX + (max2 - originY) * stride, stride, max - left, max2 - top,
                            min - max, min2 - max2);
                    TextStyle textStyle = textBlock2.style;
                    ArrayList updatedItems = g7.q_2.g0((Collection) boxOverlayView4.items);
                    TranslatedSegment translatedSegment = textBlock2.translation;
                    Box box3 = textBlock2.box;
                    int textColor = textStyle.textColor;
                    int backgroundColor = textStyle.backgroundColor;
                    Integer outlineColor = textStyle.outlineColor;
                    boolean bold = textStyle.bold;
                    boolean italic = textStyle.italic;
                    // Only the style changes: the new TextStyle keeps the old colors, outline and
                    // flags and adds the pixel buffer; every other TextBlock field is carried
                    // over.
                    updatedItems.set(index, new TextBlock(
                            translatedSegment, box3,
                            new TextStyle(textColor, backgroundColor, outlineColor, bold, italic, pixelBuffer),
                            textBlock2.layout,
                            textBlock2.altLayout, textBlock2.textSize, bitmap2, textBlock2.startTime, textBlock2.fadeIn
                    ));
                    // The view gets a new list instead of an edit in place, is invalidated to
                    // redraw, and the counter field f in third is incremented once per applied
                    // patch.
                    boxOverlayView4.items = updatedItems;
                    boxOverlayView4.invalidate();
                    ((v7.t_2) this.third).f += 1;
                    return unit;
                // Kind 7 renders into a copy, leaving the source bitmap unchanged.
                default:
                    mb.b(obj);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.subject;
                    Bitmap bitmap3 = (Bitmap) this.first;
                    Object copyResult;
                    try {
                        // ARGB_8888 with mutable set to true so renderInto can draw on the copy;
                        // Bitmap.copy may also return null on failure.
                        copyResult = bitmap3.copy(Bitmap.Config.ARGB_8888, true);
                    } catch (Throwable copyError) {
                        copyResult = mb.a(copyError);
                    }
                    // A thrown copy error becomes null, so the copy step never throws from here.
                    if (copyResult instanceof kotlin.Result.Failure) {
                        copyResult = null;
                    }
                    Bitmap bitmap4 = (Bitmap) copyResult;
                    if (bitmap4 != null) {
                        TranslateService.renderInto(bitmap4, (List) this.third);
                    }
                    // Null when the copy failed; renderInto is then skipped.
                    return bitmap4;
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable as is, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
