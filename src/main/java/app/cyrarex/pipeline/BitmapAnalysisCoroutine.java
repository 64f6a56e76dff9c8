/*
 * Runs one of six bitmap jobs for the translate service as a two-argument suspend lambda, with the
 * job chosen by classId. Ids 0 to 4 hand the captured bitmap to TranslateService.processBitmap and
 * return its result. Any other id samples the bitmap on a fixed grid and returns a Boolean telling
 * whether it is almost entirely dark. create copies the captured service, bitmap and id into a
 * fresh instance for each start, and invoke builds that instance and runs invokeSuspend on it with
 * Unit.
 */
package app.cyrarex.pipeline;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.cyrarex.overlay.TranslateService;

import f7.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import l7.SuspendLambda;

import app.core.mb;

import kotlinx.coroutines.CoroutineScope;

import u7.Function2;

import java.util.List;

public final class BitmapAnalysisCoroutine extends SuspendLambda implements u7.n_2 {
    /**
     * Selects the job in create, invoke and invokeSuspend: ids 0 to 4 run processBitmap and every
     * other value runs the dark-frame check.
     */
    public final int classId;
    public final TranslateService this$0;
    public final Bitmap $bitmap;

    public BitmapAnalysisCoroutine(TranslateService translateService, Bitmap bitmap, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.this$0 = translateService;
        this.$bitmap = bitmap;
    }

    /**
     * Ignores the scope argument and returns a new instance holding the same service, bitmap and
     * id, so each start gets its own continuation; ids outside 0 to 4 become 5, which still takes
     * the default branch.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.classId;
        Bitmap bitmap = this.$bitmap;
        TranslateService translateService = this.this$0;
        switch (i) {
            case 0:
                return new BitmapAnalysisCoroutine(translateService, bitmap, continuation, 0);
            case 1:
                return new BitmapAnalysisCoroutine(translateService, bitmap, continuation, 1);
            case 2:
                return new BitmapAnalysisCoroutine(translateService, bitmap, continuation, 2);
            case 3:
                return new BitmapAnalysisCoroutine(translateService, bitmap, continuation, 3);
            case 4:
                return new BitmapAnalysisCoroutine(translateService, bitmap, continuation, 4);
            default:
                return new BitmapAnalysisCoroutine(translateService, bitmap, continuation, 5);
        }
    }

    /**
     * Casts the first argument to a CoroutineScope and the second to a Continuation, builds a
     * fresh instance through create and runs its body with Unit as the resume value; every branch
     * does the same.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((BitmapAnalysisCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BitmapAnalysisCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BitmapAnalysisCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BitmapAnalysisCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BitmapAnalysisCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BitmapAnalysisCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object obj) {
        int i;
        int i2;
        boolean z;
        int i3 = this.classId;
        Bitmap bitmap = this.$bitmap;
        TranslateService translateService = this.this$0;
        switch (i3) {
            // Ids 0 to 4 all return processBitmap's result for the captured bitmap unchanged.
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(obj);
                List list = TranslateService.ENTRIES;
                translateService.getClass();
                return TranslateService.processBitmap(bitmap);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(obj);
                return TranslateService.processBitmap(bitmap);
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(obj);
                return TranslateService.processBitmap(bitmap);
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(obj);
                return TranslateService.processBitmap(bitmap);
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(obj);
                return TranslateService.processBitmap(bitmap);
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                mb.b(obj);
                List list2 = TranslateService.ENTRIES;
                translateService.getClass();
                // True when at least 97% of a 24x40 sample grid is near black.
                if (!bitmap.isRecycled() && bitmap.getWidth() >= 8 && bitmap.getHeight() >= 8) {
                    // i4 counts samples taken and i counts dark ones; after a full pass i4 is 40 ×
                    // 24 = 960.
                    int i4 = 0;
                    i = 0;
                    for (int i5 = 0; i5 < 40; i5++) {
                        // Rows sit evenly from 10% to 90% of the height: row index r gives 0.1 +
                        // r·0.8/39, so r = 0 falls at 0.1 and r = 39 at 0.9, and on a
                        // 1000-pixel-high bitmap r = 20 lands on row 510. The value is passed to
                        // b8.f0_2.d with bounds 0 and height − 1.
                        int clamp = b8.f0_2.d((int) (bitmap.getHeight() * (((i5 * 0.8d) / 39.0d) + 0.1d)), 0, bitmap.getHeight() - 1);
                        int i6 = 0;
                        while (i6 < 24) {
                            // Columns span 5% to 95% of the width in 24 steps: column c gives 0.05
                            // + c·0.9/23, so c = 23 gives 0.95, which is x = 1026 on a 1080-wide
                            // bitmap.
                            int pixel = bitmap.getPixel(b8.f0_2.d((int) (bitmap.getWidth() * (((i6 * 0.9d) / 23.0d) + 0.05d)), 0, bitmap.getWidth() - 1), clamp);
                            int red = Color.red(pixel);
                            int blue = Color.blue(pixel);
                            int green = Color.green(pixel);
                            // These two swaps leave the largest of red, green and blue in blue, so
                            // a sample counts as dark only if every channel is below 18.
                            if (red < green) {
                                red = green;
                            }
                            if (blue < red) {
                                blue = red;
                            }
                            i2 = blue < 18 ? i + 1 : i;
                            i4++;
                            i6++;
                            i = i2;
                        }
                    }
                    // With 960 samples the bar is 931.2, so at least 932 dark samples are needed.
                    // A bitmap that is recycled, or narrower or shorter than 8 pixels, skips the
                    // loop and falls through to false.
                    if (i >= i4 * 0.97d) {
                        z = true;
                        return Boolean.valueOf(z);
                    }
                }
                z = false;
                return Boolean.valueOf(z);
        }
    }
}
