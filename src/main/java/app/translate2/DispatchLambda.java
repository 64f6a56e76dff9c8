/*
 * Packs several unrelated one-argument callbacks into one class: the constructor captures two
 * values and a case number, and F casts those values and its argument to the types that case
 * expects and runs that case. Cases 4, 5 and 10 add rows to a ContentGroup, 9 publishes an
 * on-screen rectangle to TranslateService, 1, 2, 3, 6 and 7 update state, navigate or toggle
 * visibility, 8 builds a window controller, and 0 returns a Boolean test. A mismatch between kind
 * and the captured values shows up as a ClassCastException inside F, not at construction.
 */
package app.translate2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import app.cyrarex.overlay.TranslateService;
import app.cyrarex.pipeline.OverlayComposable;
import app.cyrarex.pipeline.StringBuilderLine;
import app.cyrarex.settings.ContentGroup;
import app.cyrarex.settings.SiteCatalog;
import app.cyrarex.settings.TextPair;
import app.cyrarex.ui.BrowserActivity;
import app.cyrarex.ui.MainActivity;

import glossary.GlossaryEntry;

import java.util.List;
import java.util.Map;

import app.core.cd;

public final class DispatchLambda implements u7.k_2 {
    /**
     * Selects the branch of F; values 0 to 10 have their own cases and every other value uses the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    
    /**
     * Arguments come in the order first, kind, second, unlike the field order; swapping first and
     * second breaks the casts in F.
     */
    public DispatchLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object F(final Object o) {
        final int kind = this.kind;
        // Stays null in every case except 8, where it is set only when a Window is found.
        androidx.lifecycle.e0_2 controller = null;
        final f7.t_2 unit = f7.t_2.a;
        final Object first = this.first;
        final Object second = this.second;
        // Only case 0 reads this; it stays false unless the bounds test passes.
        boolean result = false;
        switch (kind) {
            case 10: {
                final String category = (String)first;
                final u7.k_2 callback = (u7.k_2)second;
                final ContentGroup contentGroup = (ContentGroup)o;
                v7.j_2.e("$this$Group", contentGroup);
                final TextPair bilibiliComics = SiteCatalog.bilibiliComics;
                final TextPair naverWebtoon = SiteCatalog.naverWebtoon;
                final TextPair mangaPlus = SiteCatalog.mangaPlus;
                final List<TextPair> list;
                // A Java switch on a String throws NullPointerException when category is null, and
                // unknown categories fall to the default pair of webtoon and mangaPlus.
                switch (category) {
                    case "manhua":
                        list = g7.r_2.h(new TextPair[] { bilibiliComics, SiteCatalog.kuaikanManhua });
                        break;
                    case "manhwa":
                        list = g7.r_2.h(new TextPair[] { naverWebtoon, SiteCatalog.kakaoPage });
                        break;
                    case "auto":
                        list = g7.r_2.h(new TextPair[] { naverWebtoon, mangaPlus, bilibiliComics });
                        break;
                    case "manga":
                        list = g7.r_2.h(new TextPair[] { mangaPlus, SiteCatalog.shonenJumpPlus });
                        break;
                    default:
                        list = g7.r_2.h(new TextPair[] { SiteCatalog.webtoon, mangaPlus });
                        break;
                }
                // Rows are added in list order, so for "auto" the group gets naverWebtoon, then
                // mangaPlus, then bilibiliComics, each built with mode 7 and the same callback.
                for (final TextPair textPair : list) {
                    final StringBuilderLine stringBuilderLine = new StringBuilderLine(textPair, 7, callback);
                    contentGroup.add(new u0.a_2(-1212527893, true, stringBuilderLine));
                }
                return unit;
            }
            case 9: {
                final View view = (View)first;
                final int[] location = (int[])second;
                final u1.q_2 coordinates = (u1.q_2)o;
                v7.j_2.e("c", coordinates);
                final e1.d_2 bounds = u1.s0_2.d(coordinates);
                // location is a caller-owned buffer that this call overwrites each time, so it is
                // read right after.
                view.getLocationOnScreen(location);
                // Converts the view-relative bounds to screen coordinates and truncates toward
                // zero; for example bounds.a 10.7 with location[0] 100 gives left 110.
                final int left = (int)(bounds.a + location[0]);
                final int top = (int)(bounds.b + location[1]);
                final int right = (int)(bounds.c + location[0]);
                final int bottom = (int)(bounds.d + location[1]);
                TranslateService.overlayBounds.h(null, new Rect(left, top, right, bottom));
                return unit;
            }
            case 8: {
                final Context context = (Context)first;
                final View view = (View)second;
                v7.j_2.e("$this$DisposableEffect", (m0.h0)o);
                Activity activity;
                // A non-Activity context, such as an application context, leaves activity, window
                // and controller null, so both controller calls are skipped.
                if (context instanceof Activity) {
                    activity = (Activity)context;
                }
                else {
                    activity = null;
                }
                Window window;
                if (activity != null) {
                    window = activity.getWindow();
                }
                else {
                    window = null;
                }
                if (window != null) {
                    controller = new androidx.lifecycle.e0_2(window, view);
                }
                // d() runs before a() on the same controller.g, each only when a controller
                // exists.
                if (controller != null) {
                    ((cd)controller.g).d();
                }
                if (controller != null) {
                    ((cd)controller.g).a();
                }
                // The returned object wraps the controller, which may be null.
                return new b0.u_2(3, controller);
            }
            case 7: {
                final u7.k_2 navigate = (u7.k_2)first;
                final m0.e1_2 selectedId = (m0.e1_2)second;
                final long longValue = (long)o;
                // The id is stored first, so it is already in selectedId when navigate is called
                // with "entries".
                selectedId.i(longValue);
                navigate.F("entries");
                return unit;
            }
            case 6: {
                final MainActivity mainActivity = (MainActivity)first;
                final m0.z0_2 navStore = (m0.z0_2)second;
                final boolean booleanValue = (boolean)o;
                // The route is reset to "home" whatever the flag is; onReturnHome runs only when
                // the argument is true.
                navStore.setValue("home");
                if (booleanValue) {
                    mainActivity.onReturnHome();
                }
                return unit;
            }
            case 5: {
                final TextOption textOption = (TextOption)first;
                final u7.k_2 callback = (u7.k_2)second;
                final ContentGroup contentGroup = (ContentGroup)o;
                v7.j_2.e("$this$Group", contentGroup);
                final StringBuilderLine stringBuilderLine = new StringBuilderLine(textOption, 3, callback);
                contentGroup.add(new u0.a_2(-381854977, true, stringBuilderLine));
                return unit;
            }
            case 4: {
                final List<GlossaryEntry> entries = (List<GlossaryEntry>)first;
                final m0.z0_2 state = (m0.z0_2)second;
                final ContentGroup contentGroup = (ContentGroup)o;
                v7.j_2.e("$this$Group", contentGroup);
                // One row per glossary entry, all sharing the same state; an empty list adds
                // nothing.
                for (final GlossaryEntry glossaryEntry : entries) {
                    final StringBuilderLine stringBuilderLine = new StringBuilderLine(glossaryEntry, 2, state);
                    contentGroup.add(new u0.a_2(-337667810, true, stringBuilderLine));
                }
                return unit;
            }
            // Reads the current string held in second at call time and hands it to
            // BrowserActivity.navigate.
            case 3: {
                ((BrowserActivity)first).navigate((String)((m0.z0_2)second).getValue());
                return unit;
            }
            // Reads the map held in second, passes it with the pair of key first and the float
            // argument to g7.c0_2.g, and stores the result back; a null or non-Float argument
            // throws while unboxing.
            case 2: {
                ((m0.z0_2)second).setValue(g7.c0_2.g((Map)((m0.z0_2)second).getValue(), new f7.h((String)first, (float)o)));
                return unit;
            }
            case 1: {
                final u7.k_2 listener = (u7.k_2)first;
                final TranslateService translateService = (TranslateService)second;
                // Unboxing happens before the listener runs, so a null argument throws and neither
                // the listener nor the task is reached.
                final boolean booleanValue = (boolean)o;
                // The listener is optional; when present it gets the raw argument before the
                // visibility task is queued.
                if (listener != null) {
                    listener.F(o);
                }
                // The task is posted to the service's handler instead of running here, so the
                // visibility change happens later on that handler's thread.
                translateService.handler.post(new app.cyrarex.pipeline.ToggleVisibilityTask(translateService, booleanValue));
                return unit;
            }
            case 0: {
                final int[] offset = (int[])o;
                v7.j_2.e("it", offset);
                final Region region = (Region)first;
                final int offsetY = offset[1];
                final int top = region.box.top;
                final IntMatrix intMatrix = (IntMatrix)second;
                // True when region.box.top plus offset[1] is below intMatrix.cols; for example top
                // 40 and offset 20 against cols 100 gives 60 < 100, so true.
                if (top + offsetY < intMatrix.cols) {
                    result = true;
                }
                return result;
            }
            // Any kind outside 0 to 10 lands here: the Throwable argument is ignored and task is
            // passed to removeCallbacks on dispatcher.h.
            default: {
                final ua.d_2 dispatcher = (ua.d_2)first;
                final a1.c_2 task = (a1.c_2)second;
                final Throwable t = (Throwable)o;
                dispatcher.h.removeCallbacks((Runnable)task);
                return unit;
            }
        }
    }
}
