/*
 * Coroutine body that works on one screenshot bitmap and a list, in one of three modes. Modes 0
 * and 1 pass the bitmap and list to TranslateService.processBitmapRegions and return Unit. Mode 2
 * is set only by the second constructor. It turns each (SliceItem, Box) pair into a SliceResult
 * and returns the results in input order. A slice gets a masked crop from beamSearch's best matrix
 * when it has a region and is not full; otherwise it gets one or more scaled JPEG strips of the
 * box. create and invoke rebuild the object with the same fields and mode, so each run starts from
 * a new instance.
 */
package app.cyrarex.pipeline;

import android.graphics.Bitmap;

import app.cyrarex.overlay.TranslateService;

import app.translate2.BeamSearch;
import app.translate2.Box;
import app.translate2.IntMatrix;
import app.translate2.LicenseTextUtils;
import app.translate2.SliceItem;
import app.translate2.SliceResult;

import db.ScanResult;

import f7.Pair;
import f7.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import l7.SuspendLambda;

import app.core.mb;

import kotlinx.coroutines.CoroutineScope;

import u7.Function2;

import v7.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class SliceBitmapsCoroutine extends SuspendLambda implements u7.n_2 {
    public final int mode;
    public final TranslateService service;
    public final Bitmap bitmap;
    public final List items;

    /**
     * The trailing int picks the mode. Through create, only 0 and 1 reach this constructor.
     */
    public SliceBitmapsCoroutine(TranslateService translateService, Bitmap bitmap, List list, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.service = translateService;
        this.bitmap = bitmap;
        this.items = list;
    }

    public SliceBitmapsCoroutine(List list, TranslateService translateService, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.service = translateService;
        this.bitmap = bitmap;
        this.items = list;
    }

    /**
     * Copies the service, bitmap, list and mode onto a new instance bound to the given
     * continuation. The scope argument is unused.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.items;
        Bitmap bitmap = this.bitmap;
        TranslateService translateService = this.service;
        switch (this.mode) {
            case 0:
                return new SliceBitmapsCoroutine(translateService, bitmap, list, continuation, 0);
            case 1:
                return new SliceBitmapsCoroutine(translateService, bitmap, list, continuation, 1);
            default:
                return new SliceBitmapsCoroutine(list, translateService, bitmap, continuation);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Continuation continuation = (Continuation) obj2;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        switch (i) {
            case 0:
                // Each call builds a new instance through create and runs it with Unit as the
                // resumed value.
                return ((SliceBitmapsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SliceBitmapsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SliceBitmapsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Bitmap bitmap = this.bitmap;
        TranslateService translateService = this.service;
        List list = this.items;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(obj);
                List list2 = TranslateService.ENTRIES;
                translateService.getClass();
                TranslateService.processBitmapRegions(bitmap, list);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(obj);
                TranslateService.processBitmapRegions(bitmap, list);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(obj);
                ArrayList arrayList = new ArrayList(g7.r_2.c(list));
                // Each pair is read as (SliceItem, Box). The box bounds the crop in bitmap
                // coordinates.
                for (Pair pair : (List<Pair>) list) {
                    SliceItem sliceItem = (SliceItem) pair.first;
                    Box box = (Box) pair.second;
                    List list3 = TranslateService.ENTRIES;
                    Box region = sliceItem.region;
                    byte[] bArr = sliceItem.bytes;
                    boolean z = sliceItem.full;
                    SliceResult sliceResult = null;
                    // Only a non-full slice with a region takes the masked path. A null region, a
                    // full slice, a missing matrix or mask, or an empty crop each leave
                    // sliceResult null and fall through to the strip path.
                    if (region != null && !z) {
                        // The region is widened up and down by 75% of its width, with left and
                        // right unchanged. A region 40 wide covering rows 100 to 140 becomes rows
                        // 70 to 170.
                        int margin = (int) (region.getWidth() * 0.75f);
                        BeamSearch beamSearch = translateService.beamSearch;
                        int i2 = region.left;
                        int i3 = region.top - margin;
                        int i4 = region.right;
                        int i5 = region.bottom + margin;
                        beamSearch.getClass();
                        IntMatrix intMatrix = beamSearch.bestBeam;
                        Pair cropPixels = null;
                        if (intMatrix != null) {
                            int matrixHeight = intMatrix.cols;
                            int matrixWidth = intMatrix.rows;
                            int[] mask = intMatrix.mask;
                            // The mask is row-major, with intMatrix.rows as the row length. Each
                            // row of the crop is copied with one arraycopy.
                            if (mask != null) {
                                // crop the mask to the widened region, clamped to the matrix bounds
                                Box cropBox = new Box(b8.f0_2.d(i2, 0, matrixWidth - 1), b8.f0_2.d(i3, 0, matrixHeight - 1), b8.f0_2.d(i4, 1, matrixWidth), b8.f0_2.d(i5, 1, matrixHeight));
                                if (cropBox.getWidth() > 0 && cropBox.getHeight() > 0) {
                                    int[] maskPixels = new int[cropBox.getHeight() * cropBox.getWidth()];
                                    int rows = cropBox.getHeight();
                                    for (int row = 0; row < rows; row++) {
                                        System.arraycopy(mask, (cropBox.top + row) * matrixWidth + cropBox.left, maskPixels, cropBox.getWidth() * row, cropBox.getWidth());
                                    }
                                    cropPixels = new Pair(cropBox, maskPixels);
                                }
                            }
                        }
                        if (cropPixels != null) {
                            Box box3 = (Box) cropPixels.first;
                            int[] iArr = (int[]) cropPixels.second;
                            // The box is read from the bitmap once and built into two preview
                            // strips: one with the mask, crop box and region, and one without. The
                            // masked strip fills the image and pixel lists; the plain strip
                            // becomes the preview.
                            int[] pixels = new int[box.getHeight() * box.getWidth()];
                            bitmap.getPixels(pixels, 0, box.getWidth(), box.left, box.top, box.getWidth(), box.getHeight());
                            ScanResult masked = LicenseTextUtils.buildPreviewStrip(pixels, box.getWidth(), box.getHeight(), iArr, box3, region);
                            ScanResult plain = LicenseTextUtils.buildPreviewStrip(pixels, box.getWidth(), box.getHeight(), null, null, null);
                            sliceResult = new SliceResult(bArr, sliceItem.scale, g7.r_2.g(TranslateService.encodeImage(masked)), g7.r_2.g((int[]) masked.pixels), TranslateService.encodeImage(plain));
                        }
                    }
                    if (sliceResult == null) {
                        float f = sliceItem.scale;
                        // Non-full slices get vertical padding of half the box width, limited to
                        // the bitmap's rows. A box 400 wide spanning rows 200 to 1000 is cropped
                        // from 0 to 1200 when the bitmap is that tall.
                        int width2 = z ? 0 : box.getWidth() / 2;
                        int i6 = box.top;
                        int i7 = i6 - width2;
                        if (i7 < 0) {
                            i7 = 0;
                        }
                        int i8 = box.bottom + width2;
                        int height = bitmap.getHeight();
                        if (i8 > height) {
                            i8 = height;
                        }
                        int i9 = i8 - i7;
                        Bitmap cropped = Bitmap.createBitmap(bitmap, box.left, i7, box.getWidth(), i9);
                        Intrinsics.d("createBitmap(...)", cropped);
                        // The crop is scaled to 768 px wide with its aspect ratio kept. The height
                        // is computed in long and is never below 1: 1200 rows at width 400 give
                        // max = 2304.
                        int max = Math.max(1, (int) (768 * (long) i9 / box.getWidth()));
                        Bitmap dst = Bitmap.createScaledBitmap(cropped, 768, max, true);
                        Intrinsics.d("createScaledBitmap(...)", dst);
                        // createScaledBitmap can return its input when no scaling is needed, so
                        // cropped is recycled only when it is a separate bitmap.
                        if (dst != cropped) {
                            cropped.recycle();
                        }
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();
                        int i10 = 0;
                        // tall images are cut into overlapping strips of at most 1100 rows
                        while (true) {
                            int i11 = max;
                            // Strips are cut only above 1210 rows. Their starts step by 1010,
                            // giving a 90-row overlap: max = 2304 yields 0-1100, 1010-2110 and
                            // 2020-2304.
                            if (((float) max) > 1210.0f) {
                                i11 = Math.min(max, i10 + 1100);
                            }
                            Bitmap dst2;
                            // A single strip covering the whole image reuses dst. The in-loop
                            // recycle skips it, so dst is freed once, after the loop.
                            if (i10 == 0 && i11 == max) {
                                dst2 = dst;
                            } else {
                                dst2 = Bitmap.createBitmap(dst, 0, i10, 768, i11 - i10);
                                Intrinsics.d("createBitmap(...)", dst2);
                            }
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                            dst2.compress(compressFormat, 82, byteArrayOutputStream);
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            arrayList2.add(byteArray);
                            // Strip rows are mapped back to source rows, made relative to box.top
                            // and scaled to thousandths of the box height. Padding therefore gives
                            // values below 0 or above 1000: strip 0-1100 above maps to -250 to
                            // 465.
                            arrayList3.add(new int[]{(int) ((((long) i10 * i9 / max + i7) - i6) * 1000 / box.getHeight()), (int) ((((long) i11 * i9 / max + i7) - i6) * 1000 / box.getHeight())});
                            if (dst2 != dst) {
                                dst2.recycle();
                            }
                            // The loop stops once a strip reaches the last scaled row.
                            if (i11 >= max) {
                                break;
                            }
                            i10 += 1100 - 90;
                        }
                        dst.recycle();
                        byte[] preview;
                        // An unpadded single strip doubles as the preview. Otherwise a plain
                        // preview strip is built from the unpadded box pixels.
                        if (width2 == 0 && arrayList2.size() == 1) {
                            preview = (byte[]) arrayList2.get(0);
                        } else {
                            int[] pixels = new int[box.getHeight() * box.getWidth()];
                            bitmap.getPixels(pixels, 0, box.getWidth(), box.left, box.top, box.getWidth(), box.getHeight());
                            preview = TranslateService.encodeImage(LicenseTextUtils.buildPreviewStrip(pixels, box.getWidth(), box.getHeight(), null, null, null));
                        }
                        Intrinsics.b(preview);
                        sliceResult = new SliceResult(bArr, f, arrayList2, arrayList3, preview);
                    }
                    arrayList.add(sliceResult);
                }
                return arrayList;
        }
    }
}
