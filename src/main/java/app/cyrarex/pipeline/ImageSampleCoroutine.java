/*
 * Two suspend-lambda jobs chosen by classId, each built fresh by create and run straight away by
 * invoke with Unit. Id 0 reduces the captured Bitmap to a fixed 54 by 96 array of grey bytes. Any
 * other id treats the captured object as the App, runs its inpainter twice on a generated 512 by
 * 256 image and mask, and returns the second run's duration in milliseconds as an Integer. create
 * casts captured to Bitmap or App according to the id, so the object passed at construction must
 * match the id.
 */
package app.cyrarex.pipeline;

import android.graphics.Bitmap;
import android.os.SystemClock;

import app.cyrarex.App;

import app.cyrarex.text.PrefsSource;

import app.translate2.MiganInpainter;

import f7.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import l7.SuspendLambda;

import app.core.mb;

import kotlinx.coroutines.CoroutineScope;

import u7.Function2;

public final class ImageSampleCoroutine extends SuspendLambda implements u7.n_2 {
    public final int classId;
    public final Object captured;

    public ImageSampleCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.captured = obj;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new ImageSampleCoroutine((Bitmap) this.captured, continuation, 0);
            default:
                return new ImageSampleCoroutine((App) this.captured, continuation, 1);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((ImageSampleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ImageSampleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(obj);
                Bitmap bitmap = (Bitmap) this.captured;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // 54x96 grayscale thumbnail, each cell the mean luminance of 2x2 samples
                byte[] bArr = new byte[5184];
                if (width > 0 && height > 0) {
                    // f and f2 are the source width and height covered by one output cell; for a
                    // 1080 by 1920 bitmap each cell covers 20 by 20 pixels.
                    float f = width / 54.0f;
                    float f2 = height / 96.0f;
                    for (int i = 0; i < 96; i++) {
                        for (int i2 = 0; i2 < 54; i2++) {
                            int i3 = 0;
                            for (int i4 = 0; i4 < 2; i4++) {
                                for (int i5 = 0; i5 < 2; i5++) {
                                    // The two samples per axis sit at 0.25 and 0.75 of the cell,
                                    // so with 20-pixel cells, cell column 0 reads x = 5 and x =
                                    // 15.
                                    int clamp = b8.f0_2.d((int) ((((i5 + 0.5f) / 2) + i2) * f), 0, width - 1);
                                    int clamp2 = b8.f0_2.d((int) ((((i4 + 0.5f) / 2) + i) * f2), 0, height - 1);
                                    int pixel = bitmap.getPixel(clamp, clamp2);
                                    // Weights of 77 for red, 150 for green and 29 for blue sum to
                                    // 256, so the shift by 8 yields 0 to 255; pure white gives
                                    // 255·256 >> 8 = 255. The low byte is read as blue and bits 16
                                    // to 23 as red, which matches Android's ARGB int layout.
                                    i3 += ((pixel & 255) * 29 + (((pixel >> 8) & 255) * 150) + (((pixel >> 16) & 255) * 77)) >> 8;
                                }
                            }
                            // Cells are stored row-major at y·54 + x. The cast keeps the low 8
                            // bits, so means of 128 or more read back as negative bytes unless
                            // masked with 0xff. A bitmap with a zero dimension returns the array
                            // with every cell still 0.
                            bArr[(i * 54) + i2] = (byte) (i3 / 4);
                        }
                    }
                }
                return bArr;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(obj);
                MiganInpainter inpainter = ((App) this.captured).getInpainter();
                // Synthetic 512x256 checkerboard with a striped mask, used to time inpainting
                int i6 = 512 * 256;
                int[] iArr = new int[i6];
                int i7 = 0;
                while (i7 < i6) {
                    int i8 = i7 % 512;
                    // Pixels form diagonal bands: (y + x) / 24 changes parity every 24 steps of x
                    // + y, which picks a level of 170 or 80. Red and green take that level and
                    // blue takes half of it, with full alpha, so 170 gives 0xFFAAAA55.
                    int i9 = (((i7 / 512) + i8) / 24) % 2;
                    int i10 = i9 == 0 ? 170 : 80;
                    iArr[i7] = (i10 << 16) | 0xff000000 | (i10 << 8) | (i10 / 2);
                    i7++;
                }
                int i11 = 512 * 256;
                boolean[] zArr = new boolean[i11];
                for (int i12 = 0; i12 < i11; i12++) {
                    int i13 = i12 % 512;
                    int i14 = i12 / 512;
                    zArr[i12] = false;
                    // The mask covers rows 100 to 150 and columns 120 to 390, kept only where x /
                    // 12 is even: columns 120–131 are masked, 132–143 are not, and so on.
                    if (100 <= i14 && i14 < 151 && 120 <= i13 && i13 < 391 && (i13 / 12) % 2 == 0) {
                        zArr[i12] = true;
                    }
                }
                // The first run warms up; only the second is timed. 0 when inpainting yields nothing.
                int i15 = 0;
                // A successful timed call shorter than 1 ms is reported as 1, so a result of 0
                // only ever comes from a null result of either call.
                if (inpainter.inpaint(iArr, 512, 256, zArr, new PrefsSource(6)) != null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (inpainter.inpaint(iArr, 512, 256, zArr, new PrefsSource(6)) != null) {
                        i15 = (int) (SystemClock.elapsedRealtime() - elapsedRealtime);
                        if (i15 < 1) {
                            i15 = 1;
                        }
                    }
                }
                return new Integer(i15);
        }
    }
}
