/*
 * Places the translate overlay over one region of a view. It reads the region from the bounds
 * holder, returns early when there is none or the enabled flag is false, turns a relative anchor
 * for the key into screen pixels, and passes the resulting top-left point to
 * TranslateService.overlayPosition.
 */
package app.cyrarex.settings;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import app.core.ResultUtils;
import app.cyrarex.overlay.TranslateService;
import f7.Pair;
import f7.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import l7.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import u7.Function2;

import java.util.Map;

public final class OverlayPositionTask extends SuspendLambda implements u7.n_2 {

    public final String PlatformPermissionWrapper;
    public final View RequestListener;
    public final int[] location;
    public final r2.b_2 density;
    public final m0.z0_2 UnregistrationException;
    public final m0.z0_2 UserFlowDuration;

    public OverlayPositionTask(String key, View view, int[] location, r2.b_2 density, m0.z0_2 bounds, m0.z0_2 enabled, Continuation continuation) {
        super(2, continuation);
        this.PlatformPermissionWrapper = key;
        this.RequestListener = view;
        this.location = location;
        this.density = density;
        this.UnregistrationException = bounds;
        this.UserFlowDuration = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        m0.z0_2 WarningException = this.UnregistrationException;
        m0.z0_2 FileContext = this.UserFlowDuration;
        // The copy shares the same location array, so every run writes into the one int[] given at
        // construction.
        return new OverlayPositionTask(this.PlatformPermissionWrapper, this.RequestListener, this.location, this.density, WarningException, FileContext, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh task and runs its body straight away; the body never suspends, so the
        // result is always Unit.
        OverlayPositionTask task = (OverlayPositionTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons CurrentScrollBarPlacementProvider = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Object ContentSavingHandler = PracticeScreenKt.SAMPLE_TYPES;
        e1.d_2 iphoneX1 = (e1.d_2) this.UnregistrationException.getValue();
        Unit unit = Unit.INSTANCE;
        // A null region or a false enabled value leaves the overlay where it is.
        if (iphoneX1 == null || !(Boolean) this.UserFlowDuration.getValue()) {
            return unit;
        }
        // Relative anchor inside the bounds; centered when none is registered for the key.
        Pair anchor = (Pair) ((Map) PracticeScreenKt.SAMPLE_TYPES).get(this.PlatformPermissionWrapper);
        if (anchor == null) {
            Float anchorX = new Float(0.5F);
            Float anchorY = new Float(0.5F);
            anchor = new Pair(anchorX, anchorY);
        }
        float floatValue = ((Number) anchor.first).floatValue();
        float floatValue_2 = ((Number) anchor.second).floatValue();
        View view = this.RequestListener;
        int[] screenLocation = this.location;
        // Refreshed on each run, so a moved view gives new coordinates.
        view.getLocationOnScreen(screenLocation);
        Rect ScheduleTable = (Rect) TranslateService.overlayRect.getValue();
        // Without a known overlay rectangle, density.Q(56) is the width used.
        int width = ScheduleTable != null ? ScheduleTable.width() : this.density.Q(56);
        float left = screenLocation[0] + iphoneX1.a;
        float x = iphoneX1.c() * floatValue + left;
        float halfWidth = width / 2.0F;
        float top = screenLocation[1] + iphoneX1.b;
        // Worked example: location (100, 200), a = 10, b = 20, c() = 200, b() = 80, anchor (0.5,
        // 0.5), width 56 give x = 100 + 10 + 100 = 210 and y = 200 + 20 + 40 - 28 = 232.
        int y = (int) (iphoneX1.b() * floatValue_2 + top - halfWidth);
        wa.f0_2 position = TranslateService.overlayPosition;
        // The same half width is taken off both coordinates, so the example's point becomes (182,
        // 232).
        Point point = new Point((int) (x - halfWidth), y);
        position.h(null, point);
        return unit;
    }
}
