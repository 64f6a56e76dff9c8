/*
 * Builds the guided practice screen. A sample page for the user's comic type fills the screen, a
 * pulsing ring is drawn over the target rectangle published by TranslateService, and an
 * instruction card sits on the half of the screen away from that target. Progress is an integer
 * step kept in remembered state: below 5 the ring and card show, and at 5 a completion panel with
 * a finish button and a site list replaces them. The callbacks share one remembered two-int window
 * offset array and a remembered image position state, which an overlay positioning task watches.
 * finishPractice clears the pending request, records completion and logs whether the run was
 * skipped.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.AnimatedValue;
import animation.Animations;
import app.core.AppServices;
import app.core.BackHandling;
import app.core.ResultUtils;
import app.cyrarex.R;
import app.cyrarex.overlay.TranslateService;
import app.translate2.DispatchLambda;
import app.translate2.EventLog;
import app.translate2.EventType;
import app.translation.Canvases;
import app.translation.CloseUtils;
import app.translation.Images;
import app.translation.InsetsHelpers;
import app.translation.IntSizes;
import app.translation.TextUnits;
import kotlin.Result.Failure;
import base.Pair;
import base.Unit;
import checks.Checks;
import collections.MapUtils;
import composables.ComposableLambdas;
import density.ScreenDensity;
import functions.Action;
import functions.Function2;
import functions.ItemClickListener;
import geometry.Position;
import graphics.AndroidImage;
import graphics.ColorValue;
import graphics.Colors;
import layout.BoxLayouts;
import layout.Arrangements;
import layout.ColumnPolicy;
import layout.Columns;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import layout.WindowInsetsSpec;
import material.LocalTypography;
import material.LocalValues;
import material.TextComposables;
import measure.LayoutPolicy;
import measure.ScaleModes;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import painter.ImagePainter;
import platform.FrameSource;
import prefs.StringFormatter;
import resources.StringResources;
import runtime.BitUtils;
import runtime.ComposeHelpers;
import runtime.ComposeStateHolder;
import runtime.ComposeStateSlot;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.ObservableState;
import runtime.ReadableState;
import runtime.ScopeUpdateScope;
import shapes.ShapeSpec;
import glossary.AppHolder;
import tasks.CoroutineBlock;
import text.TextSpec;
import ui.Alignment;
import ui.AlignmentConstants;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierHelpers;

import java.io.InputStream;

public abstract class PracticeScreenKt {
    /**
     * Maps each of the four comic types to a pair of floats; the keys are the same names the
     * screen uses to pick its sample asset.
     */
    public static final Object SAMPLE_TYPES;
    public static final long PRACTICE_BACKGROUND;

    static {
        Pair[] entries = new Pair[4];
        entries[0] = new Pair("manga", new Pair(0.42F, 0.72F));
        entries[1] = new Pair("manhwa", new Pair(0.27F, 0.57F));
        entries[2] = new Pair("manhua", new Pair(0.16F, 0.48F));
        entries[3] = new Pair("comics", new Pair(0.39F, 0.54F));
        SAMPLE_TYPES = MapUtils.mapOf(entries);
        PRACTICE_BACKGROUND = Colors.fromArgb(4294913325L);
    }

    /**
     * Composable entry point; action is the caller's exit callback, captured by the back handler,
     * the finish button and the card body. Remembered values are read back by position, so the
     * remember calls below must happen in the same order on every composition.
     */
    public static final void PracticeScreen(Action action, Composer composer, int changed) {
        composer.startRestartGroup(-1163196135);
        // Adds 4 when action is a different instance from last time and 2 when it is the same,
        // merged with the caller's changed flags.
        int dirty = changed | (composer.changedInstance(action) ? 4 : 2);
        // With no change reported and skipping allowed, the previous output is kept and none of
        // the body runs.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The view's height decides which side the card goes on, and the view is captured by
            // the offset, image and ring callbacks.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            ScreenDensity density = (ScreenDensity) composer.consume(FrameSource.localDensity);
            AppHolder appHolder = AppServices.get().appHolder();
            String storedType = appHolder.getComicType();
            // unknown types fall back to the generic comics sample
            String comicType = storedType.equals("manga") || storedType.equals("manhwa") || storedType.equals("manhua")
                    ? appHolder.getComicType() : "comics";
            // The bitmap is decoded again only on first composition or when the chosen type
            // changes; for example, switching from manga to manhwa loads practice/manhwa.webp.
            boolean typeChanged = composer.changed(comicType);
            Object cachedBitmap = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (typeChanged || cachedBitmap == empty) {
                Object decoded;
                try {
                    InputStream stream = context.getAssets().open("practice/" + comicType + ".webp");
                    try {
                        decoded = BitmapFactory.decodeStream(stream);
                    } catch (Throwable error) {
                        // On a decode error the stream is closed with that error passed along,
                        // then the error is rethrown to the outer catch.
                        CloseUtils.closeFinally(stream, error);
                        throw error;
                    }
                    CloseUtils.closeFinally(stream, null);
                } catch (Throwable error) {
                    // Any throwable, including a missing asset, is wrapped as a failure result
                    // instead of escaping composition.
                    decoded = ResultUtils.createFailure(error);
                }
                // A failure becomes null, which later skips the image; the null is remembered as
                // well, so a broken asset is not retried until the type changes.
                cachedBitmap = (Bitmap) (decoded instanceof Failure ? null : decoded);
                composer.updateRememberedValue(cachedBitmap);
            }
            Bitmap bitmap = (Bitmap) cachedBitmap;
            Object cachedStep = composer.rememberedValue();
            if (cachedStep == empty) {
                // The step starts at 0 and is handed to the hint task and the card body; the value
                // 5 switches the screen to the completion panel.
                cachedStep = ComposeHelpers.intStateOf(0);
                composer.updateRememberedValue(cachedStep);
            }
            ComposeStateHolder stepState = (ComposeStateHolder) cachedStep;
            Object cachedPosition = composer.rememberedValue();
            if (cachedPosition == empty) {
                // Starts as null; it is handed to the image callback and to the overlay
                // positioning task.
                cachedPosition = ComposeHelpers.stateOf(null, EmptyMarker.defaultPolicy);
                composer.updateRememberedValue(cachedPosition);
            }
            ObservableState imagePosition = (ObservableState) cachedPosition;
            // Target rectangle, overlay visibility and session state are collected from
            // TranslateService, so any change there recomposes the screen.
            ReadableState targetRectState = ComposeHelpers.collectAsState(TranslateService.targetRect, composer);
            ObservableState overlayVisibleState = ComposeHelpers.collectAsState(TranslateService.overlayVisible, composer);
            ObservableState sessionState = ComposeHelpers.collectAsState(TranslateService.sessionState, composer);
            String zoomText = StringResources.stringResource(R.string.practice_zoom, composer);
            String closeText = StringResources.stringResource(R.string.practice_close, composer);
            boolean holderChanged = composer.changedInstance(appHolder);
            // Keeps only the bits for action; the value 4 means it was reported changed, which
            // forces the lambdas that capture it to be rebuilt.
            int onDoneBits = dirty & 0xe;
            boolean backChanged = holderChanged | onDoneBits == 4;
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new TogglePrefetchAction(appHolder, action, 0);
                composer.updateRememberedValue(backAction);
            }
            // Back presses run the mode-0 TogglePrefetchAction, built from the same holder and
            // action as the finish button's mode-1 one.
            BackHandling.backHandler(false, (Action) backAction, composer, 0, 1);
            boolean viewChanged = composer.changedInstance(context) | composer.changedInstance(view);
            Object disposable = composer.rememberedValue();
            if (viewChanged || disposable == empty) {
                // The effect lambda is built from context and view and recreated if either
                // instance changes; the effect itself is keyed on Unit.
                disposable = new DispatchLambda(context, 8, view);
                composer.updateRememberedValue(disposable);
            }
            ItemClickListener itemClickListener = (ItemClickListener) disposable;
            Unit unit = Unit.INSTANCE;
            ComposeHelpers.disposableEffect(unit, itemClickListener, composer);
            Object cachedOffset = composer.rememberedValue();
            if (cachedOffset == empty) {
                // One array, remembered once, so that every callback below that gets the window
                // offset holds the same instance.
                cachedOffset = new int[2];
                composer.updateRememberedValue(cachedOffset);
            }
            int[] windowOffset = (int[]) cachedOffset;
            Position position = (Position) imagePosition.getValue();
            Boolean overlayVisible = (Boolean) overlayVisibleState.getValue();
            // The positioning task is rebuilt when overlay visibility, type, view, offset array or
            // density changes, and relaunched whenever the image position or visibility value
            // changes.
            boolean taskChanged = composer.changed(overlayVisibleState) | composer.changed(comicType)
                    | composer.changedInstance(view) | composer.changedInstance(windowOffset) | composer.changed(density);
            Object positionTask = composer.rememberedValue();
            if (taskChanged || positionTask == empty) {
                positionTask = new OverlayPositionTask(comicType, view, windowOffset, density, (m0.z0_2) imagePosition,
                        (m0.z0_2) overlayVisibleState, null);
                composer.updateRememberedValue(positionTask);
            }
            ComposeHelpers.launchedEffectWithKeys(position, overlayVisible, (Function2) positionTask, composer);
            boolean textChanged = composer.changed(zoomText) | composer.changed(closeText);
            Object hintTask = composer.rememberedValue();
            if (textChanged || hintTask == empty) {
                // The hint task gets both localized hint strings and the step state; because it is
                // keyed on Unit, it is launched once while the screen stays composed.
                hintTask = new CoroutineBlock(zoomText, closeText, stepState, null, 9);
                composer.updateRememberedValue(hintTask);
            }
            ComposeHelpers.launchedEffect(unit, composer, (kotlin.jvm.functions.Function2) hintTask);
            // The ring scale loops forever between 0.9 and 1.25 and is passed to the ring drawer
            // to pulse the highlight.
            AnimatedValue ringScale = Animations.animateFloat(Animations.infiniteTransition("ring", composer, 0), 0.9F,
                    1.25F, Animations.infiniteRepeatable(Animations.tween(600, 6, null), 4), "ring", composer, 29112, 0);
            FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
            long backgroundColor = ColorValue.defaultColor;
            ShapeSpec rectangle = Colors.rectangleShape;
            // The outer box fills the screen with the default color on a rectangle and stacks the
            // image, ring and card from the top-start corner.
            Modifier background = androidx.compose.foundation.a_2.a(fillSize, backgroundColor, rectangle);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(AlignmentConstants.topStart, false);
            int boxKey = composer.compoundKeyHash;
            ComposeStateSlot boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierHelpers.materialize(composer, background);
            NodeFactory factory = NodeSetters.factory;
            // While inserting, a new box node is created; otherwise the existing node is reused
            // and only the properties that changed are updated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            ComposeHelpers.updateNode(boxPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.setLocalMap;
            ComposeHelpers.updateNode(boxLocals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only for a new node or when the stored one
            // differs, which avoids redundant node updates.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKey)) {
                BitUtils.setCompositeKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeHelpers.updateNode(boxModifier, composer, setModifier);
            // The image group exists only when decoding succeeded; the empty else group gives the
            // other case its own group key.
            if (bitmap != null) {
                composer.startReplaceGroup(-1856730957);
                AndroidImage image = new AndroidImage(bitmap);
                boolean imageChanged = composer.changedInstance(view) | composer.changedInstance(windowOffset)
                        | composer.changedInstance(bitmap);
                Object positionCallback = composer.rememberedValue();
                if (imageChanged || positionCallback == empty) {
                    // The callback gets the view, offset array, bitmap and image position state,
                    // and is attached through the full-size image modifier.
                    positionCallback = new MultiModeCallback(view, windowOffset, bitmap, imagePosition);
                    composer.updateRememberedValue(positionCallback);
                }
                Modifier imageModifier = androidx.compose.ui.layout.a_2.d(fillSize, (ItemClickListener) positionCallback);
                Alignment imageAlignment = AlignmentConstants.center;
                boolean painterChanged = composer.changed(image);
                Object painter = composer.rememberedValue();
                if (painterChanged || painter == empty) {
                    // The painter uses the bitmap's pixel size (for example, an 800 by 1200 bitmap
                    // gives an 800x1200 size) and is fitted and centered on screen.
                    long size = IntSizes.of(bitmap.getWidth(), bitmap.getHeight());
                    painter = new ImagePainter(image, size);
                    composer.updateRememberedValue(painter);
                }
                Images.image((ImagePainter) painter, imageModifier, imageAlignment, ScaleModes.fit, composer, 24624);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1856039037);
                composer.end(false);
            }
            Rect rect = (Rect) targetRectState.getValue();
            // step 5 is the finished state
            if (stepState.getInt() != 5 && rect != null) {
                // The ring is drawn only while practice is unfinished and a target rectangle
                // exists; the drawer is rebuilt when the rect, view, offset array or animated
                // scale changes.
                composer.startReplaceGroup(-2138076357);
                boolean ringChanged = composer.changedInstance(view) | composer.changedInstance(windowOffset)
                        | composer.changedInstance(rect) | composer.changed(ringScale);
                Object ringDrawer = composer.rememberedValue();
                if (ringChanged || ringDrawer == empty) {
                    ringDrawer = new MultiModeCallback(rect, view, windowOffset, ringScale, 3);
                    composer.updateRememberedValue(ringDrawer);
                }
                Canvases.canvas(6, composer, (ItemClickListener) ringDrawer, fillSize);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1855615453);
                composer.end(false);
            }
            // A null rect maps to Integer.MIN_VALUE, so the test is false and the card goes to the
            // bottom. For a 2000-pixel-tall view and a rect centered at 1400, 1400 > 1000 puts the
            // card at the top, away from the target.
            boolean inLowerHalf = (rect != null ? rect.centerY() : Integer.MIN_VALUE) > view.getHeight() / 2;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            Alignment cardAlignment = inLowerHalf ? AlignmentConstants.topCenter : AlignmentConstants.bottomCenter;
            // The card column spans the width, is aligned by the rule above, has two window inset
            // specs applied and is padded by 12.
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.f(ModifierHelpers.chain(ModifierHelpers.chain(
                    androidx.compose.foundation.layout.b_2.a.a(fillWidth, cardAlignment), new WindowInsetsSpec(3, 2)),
                    new WindowInsetsSpec(3, 1)), 12);
            boolean offsetChanged = composer.changedInstance(view) | composer.changedInstance(windowOffset);
            Object offsetCallback = composer.rememberedValue();
            if (offsetChanged || offsetCallback == empty) {
                // The offset callback gets the view and the shared array and is attached to the
                // card column's modifier.
                offsetCallback = new DispatchLambda(view, 9, windowOffset);
                composer.updateRememberedValue(offsetCallback);
            }
            Modifier columnModifier = androidx.compose.ui.layout.a_2.d(cardModifier, (ItemClickListener) offsetCallback);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment horizontalAlignment = AlignmentConstants.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.columnPolicy(top, horizontalAlignment, composer, 0);
            int columnKey = composer.compoundKeyHash;
            ComposeStateSlot columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierHelpers.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(columnPolicy, composer, setPolicy);
            ComposeHelpers.updateNode(columnLocals, composer, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
                BitUtils.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            ComposeHelpers.updateNode(columnMaterialized, composer, setModifier);
            if (stepState.getInt() != 5) {
                composer.startReplaceGroup(2141877308);
                // The card body gets the holder, exit action, step state and session state,
                // wrapped as a remembered composable lambda.
                SettingsComponents.card(null, new ColorValue(AppColors.cardBackground), ComposableLambdas.rememberLambda(
                        -1438239713, new PracticeBodyLambda(appHolder, action, stepState, sessionState, 1), composer),
                        composer, 384, 1);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1974524141);
                composer.end(false);
            }
            // Closes the card column node.
            composer.end(true);
            if (stepState.getInt() == 5) {
                composer.startReplaceGroup(-2138010164);
                // The completion panel covers the screen with a scrim, is padded by the system
                // bars and then by 16, and centers its children 14 apart.
                Modifier doneModifier = androidx.compose.foundation.layout.a_2.f(InsetsHelpers.padding(
                        ModifierHelpers.chain(ModifierHelpers.chain(androidx.compose.foundation.a_2.a(fillSize,
                                AppColors.scrim, rectangle), new WindowInsetsSpec(3, 2)), new WindowInsetsSpec(3, 1)),
                        InsetsHelpers.systemBars(composer)), 16);
                ColumnPolicy donePolicy = Columns.columnPolicy(new SpacedArrangement(14), horizontalAlignment, composer, 6);
                int doneKey = composer.compoundKeyHash;
                ComposeStateSlot doneLocals = composer.currentCompositionLocalMap();
                Modifier doneMaterialized = ModifierHelpers.materialize(composer, doneModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateNode(donePolicy, composer, setPolicy);
                ComposeHelpers.updateNode(doneLocals, composer, setLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), doneKey)) {
                    BitUtils.setCompositeKeyHash(doneKey, composer, doneKey, setKeyHash);
                }
                ComposeHelpers.updateNode(doneMaterialized, composer, setModifier);
                SettingsComponents.logo(56, false, composer, 6);
                String doneTitle = StringResources.stringResource(R.string.practice_done_title, composer);
                TextSpec headline = ((LocalValues) composer.consume(LocalTypography.local)).headline;
                long titleSize = TextUnits.sp(26);
                // The title uses the headline style at 26 sp in the accent color.
                TextComposables.text(doneTitle, null, AppColors.accent, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                        headline, composer, 3072, 0, 65522);
                SettingsComponents.bodyText(StringResources.stringResource(R.string.practice_done_text, composer), null,
                        0L, composer, 0, 6);
                String finishText = StringResources.stringResource(R.string.practice_finish, composer);
                // Same rebuild rule as the back action: a new holder instance or a changed action
                // forces a new mode-1 action.
                boolean finishChanged = composer.changedInstance(appHolder) | onDoneBits == 4;
                Object finishAction = composer.rememberedValue();
                if (finishChanged || finishAction == empty) {
                    finishAction = new TogglePrefetchAction(appHolder, action, 1);
                    composer.updateRememberedValue(finishAction);
                }
                SettingsComponents.primaryButton(finishText, 0L, false, null, (Action) finishAction, composer, 0, 14);
                // The site list takes the stored comic type directly, not the fallback computed
                // above, so a stored type outside the three names passes through unchanged.
                SiteCatalog.siteList(appHolder.getComicType(), composer, 0);
                // The first end closes the panel node and the second its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1853208861);
                composer.end(false);
            }
            // Closes the outer box node.
            composer.end(true);
        }
        // A non-null scope means this composition can be restarted; the block reruns
        // PracticeScreen with the same action and the original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PracticeScreenBlock(action, changed, 9);
        }
    }

    /**
     * Ends practice; skipped chooses whether the skip or the done event is logged.
     */
    public static final void finishPractice(AppHolder appHolder, Action action, boolean skipped) {
        // Clears the pending practice request and stores practiceDone as true in the holder's
        // preferences before logging and before the caller's action runs.
        TranslateService.practiceRequest.update(null);
        StringFormatter.putBoolean(appHolder.prefs, "practiceDone", true);
        EventLog.log(skipped ? EventType.PR_SKIP : EventType.PR_DONE);
        action.invoke();
    }
}
