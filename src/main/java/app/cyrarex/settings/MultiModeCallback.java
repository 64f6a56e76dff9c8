/*
 * A one-argument callback whose four captured objects mean different things per variant. Variant 0
 * persists a chosen origin id and updates state. Variants 1 and any value above 3 add composable
 * items to a group. Variant 2 fits a bitmap inside layout bounds and publishes the rectangle, and
 * variant 3 draws a circle around a screen rectangle on a canvas. Each branch casts the fields
 * back to its own types, so a constructor call must pair the right objects with the right variant.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import app.cyrarex.App;
import app.cyrarex.overlay.TranslateService;
import e1.BoundsRect;
import e1.DurationValue;
import glossary.AppHolder;
import f7.Unit;
import h1.DrawScope;
import h1.StrokeStyle;
import m0.ComposeStateHolder;
import m0.ObservableState;
import m0.ReadableState;
import app.core.ActivityHelper;
import app.core.OffsetFactory;
import u0.ComposableLambdaImpl;
import u1.LayoutScope;
import u1.ScopeHelper;
import u7.Function1;
import v7.Intrinsics;

import java.util.List;

public final class MultiModeCallback implements u7.k_2 {
    /**
     * These four fields are untyped slots whose meaning and type depend on variant, as the casts
     * in invoke show.
     */
    public final Object $app;
    public final Object $context;
    public final Object $onDismiss;
    public final int variant;
    public final Object $selectedText;

    /**
     * General constructor for every variant except 2; the readable state is always stored in
     * $selectedText.
     */
    public MultiModeCallback(Object obj, Object obj2, Object obj3, ReadableState readableState, int i) {
        this.variant = i;
        this.$app = obj;
        this.$context = obj2;
        this.$onDismiss = obj3;
        this.$selectedText = readableState;
    }

    /**
     * Fixed to variant 2. The bitmap goes into $selectedText and the state into $onDismiss, which
     * is where branch 2 reads them back.
     */
    public MultiModeCallback(View view, int[] iArr, Bitmap bitmap, ObservableState observableState) {
        this.variant = 2;
        this.$app = view;
        this.$context = iArr;
        this.$selectedText = bitmap;
        this.$onDismiss = observableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                AppHolder appHolder = (AppHolder) this.$app;
                Context context = (Context) this.$context;
                ObservableState originState = (ObservableState) this.$onDismiss;
                ObservableState pendingState = (ObservableState) this.$selectedText;
                String id = (String) obj;
                Intrinsics.checkNotNullParameter("id", id);
                appHolder.getClass();
                // The id is written to preferences under the comicOrigin key and mirrored into
                // originState, so observers of the state see it without rereading preferences.
                appHolder.prefs.edit().putString("comicOrigin", id).apply();
                originState.setValue(id);
                pendingState.setValue(null);
                List list = TranslateService.ENTRIES;
                // The activity refresh runs last, after the preference and both states already
                // hold their new values.
                ActivityHelper.refresh(context);
                return unit;
            case 1:
                App app1 = (App) this.$app;
                Function1 function1 = (Function1) this.$context;
                ObservableState firstState = (ObservableState) this.$onDismiss;
                ObservableState secondState = (ObservableState) this.$selectedText;
                Decoder decoder = (Decoder) obj;
                Intrinsics.checkNotNullParameter("$this$Group", decoder);
                // Both states are passed to ContentLambda with selector 2. The resulting
                // composable is registered as one item of the receiving group under a fixed key.
                ContentLambda contentLambda = new ContentLambda(app1, function1, (m0.z0_2) firstState, (m0.z0_2) secondState, 2);
                decoder.item(new ComposableLambdaImpl(1740513757, true, contentLambda));
                return unit;
            case 2:
                View view = (View) this.$app;
                int[] iArr = (int[]) this.$context;
                Bitmap bitmap = (Bitmap) this.$selectedText;
                ObservableState boundsState = (ObservableState) this.$onDismiss;
                LayoutScope layoutScope = (LayoutScope) obj;
                Intrinsics.checkNotNullParameter("c", layoutScope);
                BoundsRect bounds = ScopeHelper.bounds(layoutScope);
                view.getLocationOnScreen(iArr);
                // The scale is the smaller of the two axis ratios, so the bitmap fits entirely
                // inside the bounds with its aspect ratio kept. For example, bounds of 800x400 and
                // a 200x200 bitmap give min(4, 2) = 2 and a drawn size of 400x400.
                float coerceAtMost = Math.min(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
                float width = bitmap.getWidth() * coerceAtMost;
                float height = bitmap.getHeight() * coerceAtMost;
                float f = bounds.left;
                float c10 = (bounds.width() - width) / 2.0f;
                float f2 = bounds.top;
                // The centring offsets are added to bounds.left and bounds.top. Continuing the
                // example with bounds at (0,0), the rectangle is (200, 0, 600, 400).
                boundsState.setValue(new BoundsRect(c10 + f, ((bounds.height() - height) / 2.0f) + f2, ((bounds.width() + width) / 2.0f) + f, ((bounds.height() + height) / 2.0f) + f2));
                return unit;
            case 3:
                Rect rect = (Rect) this.$app;
                View view2 = (View) this.$context;
                int[] location = (int[]) this.$onDismiss;
                ReadableState scaleState = (ReadableState) this.$selectedText;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter("$this$Canvas", drawScope);
                // The view's screen position is reread on each draw, because rect is in screen
                // coordinates and must be shifted into the view's own coordinates.
                view2.getLocationOnScreen(location);
                int i = rect.left;
                int i7 = location[0];
                int i10 = rect.top;
                int i11 = location[1];
                // For example, rect (300,500)-(400,560) with the view at screen (100,200) becomes
                // (200,300)-(300,360), which is 100 wide and 60 high.
                BoundsRect boundsRect = new BoundsRect(i - i7, i10 - i11, rect.right - i7, rect.bottom - i11);
                // The base radius is 75% of the larger side, so the 100x60 box gives 75. It is
                // then multiplied by scaleState's current value, so a scale of 0.5 draws a radius
                // of 37.5.
                float b = Math.max(boundsRect.width(), boundsRect.height()) * 0.75f;
                float f10 = ((Number) scaleState.getValue()).floatValue() * b;
                long j10 = PracticeScreenKt.PRACTICE_BACKGROUND;
                long currentPageOffsetX = OffsetFactory.of(DurationValue.x(boundsRect.center()), DurationValue.y(boundsRect.center()));
                float strokeWidth = drawScope.toPx(5);
                // Draws a stroke-only circle centred on the box, in the PRACTICE_BACKGROUND
                // colour, with a width of 5 converted through drawScope.toPx.
                DrawScope.drawCircle(drawScope, j10, f10, currentPageOffsetX, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 104);
                return unit;
            default:
                AppHolder holder = (AppHolder) this.$app;
                ComposeStateHolder firstHolder = (ComposeStateHolder) this.$context;
                ComposeStateHolder secondHolder = (ComposeStateHolder) this.$onDismiss;
                ComposeStateHolder thirdHolder = (ComposeStateHolder) this.$selectedText;
                Decoder decoder2 = (Decoder) obj;
                Intrinsics.checkNotNullParameter("$this$Group", decoder2);
                // Three items are added in a fixed order. Each pairs the same holder with one of
                // the three state holders and selector 0, 1 or 2, under its own key.
                BubbleSettingsContent bubbleSettingsContent = new BubbleSettingsContent(holder, firstHolder, 0);
                decoder2.item(new ComposableLambdaImpl(-1673888810, true, bubbleSettingsContent));
                BubbleSettingsContent bubbleSettingsContent2 = new BubbleSettingsContent(holder, secondHolder, 1);
                decoder2.item(new ComposableLambdaImpl(-1910332723, true, bubbleSettingsContent2));
                BubbleSettingsContent bubbleSettingsContent3 = new BubbleSettingsContent(holder, thirdHolder, 2);
                decoder2.item(new ComposableLambdaImpl(-400310898, true, bubbleSettingsContent3));
                return unit;
        }
    }
}
