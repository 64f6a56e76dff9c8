/*
 * Runs one overlay command on a TranslateService, chosen by a fixed id when the object is built.
 * execute() switches on actionId, and most cases close open menus first and then call into the
 * service: open the quick menu, switch engine, pick a region, translate, build the tune panel,
 * open the app, or run the feedback-and-stop step. Ids 9, 10, 18 and any unknown id do no work
 * inline; they post a ServiceRunnable to the service handler, so that work runs later. State
 * changes land in the service's own fields, such as regionSelector, tunePanel, popupView and
 * lastUiChange.
 */
package app.cyrarex.pipeline;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cyrarex.App;
import app.cyrarex.R;
import app.cyrarex.overlay.TranslateService;
import app.cyrarex.ui.MainActivity;

import numbers.MathUtils;

import ranges.IntRange;

import app.cyrarex.text.MultiFunction2;

import app.translate2.LambdaTask;
import app.translate2.Knobs;
import app.translate2.SetupStep;
import app.translate2.SpeechPlayer;
import app.translate2.TextUtils2;
import app.translate2.TuneAction;

import kotlin.Result.Failure;
import lang.Pair;
import lang.Unit;

import collections.CollectionUtils;
import collections.EmptyList;
import collections.IntArrays;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import support.AppContextHolder;
import support.ProgressionUtils;
import support.ResultUtils;

import app.cyrarex.tasks.SuspendTaskLambda;

import text.Charsets;
import text.StringUtils;

import scope.Coroutines;

import functions.Action;

import internal.Intrinsics;

/**
 * Wraps one command id and its service, so the command can be handed around as a u7.a_2 and run
 * later through execute().
 */
public final class ServiceAction implements u7.a_2 {
    /**
     * Chooses the case in execute(); ids 0 to 18 have their own case, and any other value falls to
     * the default, which posts ServiceRunnable 0.
     */
    public final int actionId;
    public final TranslateService service;

    public ServiceAction(int i, TranslateService translateService) {
        this.actionId = i;
        this.service = translateService;
    }

    /**
     * Returns Unit.INSTANCE for every id except 14, which returns a new SpeechPlayer; the early
     * returns in cases 2, 5 and 8 also return Unit.
     */
    @Override
    public final Object execute() {
        switch (this.actionId) {
            case 0:
                TranslateService translateService = this.service;
                List<String> list = TranslateService.pageTurnPackages;
                translateService.dismissMenus();
                translateService.openQuickMenu();
                break;
            case 1:
                TranslateService translateService2 = this.service;
                List<String> list2 = TranslateService.pageTurnPackages;
                translateService2.dismissMenus();
                // Switch to the other translation engine
                String engine = TranslateService.settings().getEngine().equals("firefox") ? "mlkit" : "firefox";
                // The switch runs as a coroutine on the service scope, so execute returns before
                // it takes effect; for example a current engine of "firefox" gives "mlkit", and
                // any other value, "mlkit" included, gives "firefox".
                Coroutines.launch(translateService2.scope, null, new SuspendTaskLambda(translateService2, engine, null, 13), 3);
                break;
            case 2:
                TranslateService translateService3 = this.service;
                List<String> list3 = TranslateService.pageTurnPackages;
                translateService3.dismissMenus();
                // Only one region selector can be open; if one is already shown, this case does
                // nothing after closing the menus.
                if (translateService3.regionSelector == null) {
                    translateService3.clearResults();
                    TranslatePanelAction translatePanelAction = new TranslatePanelAction(4, translateService3);
                    RegionSelectView regionSelectView = new RegionSelectView(translateService3, translatePanelAction);
                    // Width and height of -1 make the selector fill the screen, using the
                    // service's current overlayFlags.
                    WindowManager.LayoutParams q0 = TranslateService.overlayParams(-1, -1, translateService3.overlayFlags);
                    try {
                        translateService3.addOverlayView(regionSelectView, q0);
                        // Set only after the view was added, so a failed add leaves the field null
                        // and the next tap can try again.
                        translateService3.regionSelector = regionSelectView;
                    } catch (Throwable th) {
                        // The failure is wrapped and dropped; the user sees no selector and no
                        // error.
                        ResultUtils.createFailure(th);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                TranslateService translateService4 = this.service;
                List<String> list4 = TranslateService.pageTurnPackages;
                translateService4.dismissMenus();
                // A null region means the whole screen, and needsFullRefresh makes the next pass
                // redo everything rather than reuse earlier results.
                TranslateService.settings().setRegion(null);
                translateService4.needsFullRefresh = true;
                String string = translateService4.getString(R.string.svc_whole_screen);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                TranslateService.showMessage(translateService4, string);
                break;
            case 4:
                TranslateService translateService5 = this.service;
                List<String> list5 = TranslateService.pageTurnPackages;
                translateService5.dismissMenus();
                translateService5.translateScreen();
                break;
            case 5:
                TranslateService translateService6 = this.service;
                List<String> list6 = TranslateService.pageTurnPackages;
                translateService6.dismissMenus();
                // Any tune panel already shown is removed first, so a second tap replaces it
                // rather than stacking a second panel.
                translateService6.dismissTunePanel();
                TextUtils2.markStepShown(SetupStep.C_OPEN);
                Knobs knobs2 = translateService6.previousKnobs;
                // Each option chip calls this panel action (kind 5) through a LambdaTask carrying
                // its TuneAction.
                TranslatePanelAction translatePanelAction2 = new TranslatePanelAction(5, translateService6);
                // Offer a revert button only when the tuning differs from the one saved before
                LambdaTask lambdaTask = (knobs2 == null || knobs2.equals(TranslateService.settings().getKnobs())) ? null : new LambdaTask(translateService6, 7, knobs2);
                int i = ThemeViews.colorBackground;
                // The Material theme wrapper lets the theme attribute below resolve to a ripple
                // background for the chips.
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(translateService6, android.R.style.Theme_Material);
                OptionViews optionViews = new OptionViews(contextThemeWrapper);
                Context context = optionViews.getContext();
                optionViews.setOrientation(LinearLayout.VERTICAL);
                Intrinsics.checkNotNull(context);
                int i2 = ThemeViews.colorSurface;
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(i2);
                gradientDrawable.setCornerRadius(ThemeViews.dp(context, 18));
                gradientDrawable.setStroke(ThemeViews.dp(context, 1), ThemeViews.colorBorder);
                optionViews.setBackground(gradientDrawable);
                optionViews.setElevation(ThemeViews.dp(context, 8));
                optionViews.setPadding(ThemeViews.dp(context, 10), ThemeViews.dp(context, 8), ThemeViews.dp(context, 10), ThemeViews.dp(context, 8));
                TypedValue typedValue = new TypedValue();
                // The resolved selectableItemBackground in typedValue is shared by every chip
                // created below.
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                TextView textView = new TextView(context);
                textView.setText(context.getString(R.string.tune_question));
                textView.setTextSize(14.0f);
                textView.setTypeface(ThemeViews.loadFont(context, false));
                textView.setTextColor(ThemeViews.colorText);
                textView.setPadding(ThemeViews.dp(context, 6), ThemeViews.dp(context, 2), ThemeViews.dp(context, 6), ThemeViews.dp(context, 6));
                optionViews.addView(textView);
                TuneAction[] values = TuneAction.values();
                // Lay out the tune options two per row
                int progressionLastElement = ProgressionUtils.getProgressionLastElement(0, values.length - 1, 2);
                // A negative last element, as with an empty TuneAction list, skips the loop, so
                // the panel shows only the question text.
                if (progressionLastElement >= 0) {
                    int i3 = 0;
                    while (true) {
                        // The row end is clamped to the array length; with 5 values, i3 goes 0, 2,
                        // 4 and the rows hold indices 0 and 1, 2 and 3, then 4 alone.
                        int min = Math.min(i3 + 2, values.length);
                        IntRange range = MathUtils.until(i3, min);
                        Intrinsics.checkNotNullParameter("indices", range);
                        Iterable obj = EmptyList.INSTANCE;
                        // An empty index range keeps EmptyList, which gives a row with no chips.
                        if (!range.isEmpty()) {
                            obj = IntArrays.asList(IntArrays.copyOfRange(values, range.first, range.last + 1));
                        }
                        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(obj));
                        Iterator it = obj.iterator();
                        while (it.hasNext()) {
                            TuneAction tuneAction = (TuneAction) it.next();
                            int i4 = tuneAction.key;
                            Object[] objArr = new Object[0];
                            MultiFunction2 multiFunction2 = TextUtils2.errorFormatter;
                            // The chip label comes from errorFormatter applied to the action's key
                            // with no format arguments; if no formatter is set, the label is an
                            // empty string.
                            arrayList.add(OptionViews.createChipView(context, typedValue, multiFunction2 != null ? (String) multiFunction2.invoke(Integer.valueOf(i4), objArr) : "", new LambdaTask(translatePanelAction2, 9, tuneAction)));
                        }
                        TextView[] textViewArr = (TextView[]) arrayList.toArray(new TextView[0]);
                        optionViews.addView(OptionViews.createRow(context, (TextView[]) Arrays.copyOf(textViewArr, textViewArr.length)));
                        // The loop stops once the row just added starts at the last progression
                        // element; stepping by 2 from 0 lands on it exactly.
                        if (i3 == progressionLastElement) {
                            break;
                        }
                        i3 = min;
                    }
                }
                // The revert row is added only when the saved tuning exists and differs from the
                // current one.
                if (lambdaTask != null) {
                    String string2 = context.getString(R.string.tune_revert);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
                    optionViews.addView(OptionViews.createRow(context, OptionViews.createChipView(context, typedValue, string2, new ActionWrapper(lambdaTask, 0))));
                }
                WindowManager.LayoutParams q02 = TranslateService.overlayParams(-1, -2, 264);
                // Height -2 wraps the content, and the panel sits at the bottom centre across the
                // full width.
                q02.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                try {
                    translateService6.addOverlayView(optionViews, q02);
                    // tunePanel and lastUiChange are updated only if the add succeeded; on failure
                    // the panel is dropped without notice.
                    translateService6.tunePanel = optionViews;
                    translateService6.lastUiChange = SystemClock.elapsedRealtime();
                } catch (Throwable th2) {
                    ResultUtils.createFailure(th2);
                }
                return Unit.INSTANCE;
            case 6:
                TranslateService translateService7 = this.service;
                List<String> list7 = TranslateService.pageTurnPackages;
                translateService7.dismissMenus();
                translateService7.clearResults();
                break;
            case 7:
                TranslateService translateService8 = this.service;
                List<String> list8 = TranslateService.pageTurnPackages;
                translateService8.dismissMenus();
                // Opens the main screen from the service context.
                translateService8.startActivity(new Intent(translateService8, MainActivity.class).addFlags(268435456));
                break;
            case 8:
                TranslateService translateService9 = this.service;
                List<String> list9 = TranslateService.pageTurnPackages;
                translateService9.dismissMenus();
                // The fixed bytes are decoded and then XORed in place below before use.
                byte[] bytes = Base64.getDecoder().decode("O2UKXBNxNhITdS1Ad1Y/SCV4DQIDJHQSHmwnC3REPQY=");
                int length = bytes.length;
                // XOR with the shared 16-byte key to recover the stored value
                for (int index = 0; index < length; index++) {
                    // The key index wraps every 16 bytes, so byte 20 is XORed with key entry 4.
                    bytes[index] ^= TextUtils2.xorKey[index % 16];
                }
                Charset charset = Charsets.UTF_8;
                // If the recovered text contains the given marker, the service stops at once, with
                // no dialog.
                if (!StringUtils.contains(new String(bytes, charset), "example.invalid", false)) {
                    Object prefsResult;
                    try {
                        App app = App.instance;
                        // Any failure to reach the "funnel" preferences becomes a Failure, which
                        // the next line turns into null.
                        prefsResult = AppContextHolder.get().getSharedPreferences("funnel", 0);
                    } catch (Throwable th4) {
                        prefsResult = ResultUtils.createFailure(th4);
                    }
                    SharedPreferences sharedPreferences = (SharedPreferences) (prefsResult instanceof Failure ? null : prefsResult);
                    // With no preferences, or with the FIRST step not yet done, the service stops
                    // without asking anything.
                    if (sharedPreferences == null || !TextUtils2.isStepDone(sharedPreferences, SetupStep.FIRST)) {
                        translateService9.stopSelf();
                    } else {
                        if (!TextUtils2.isStepDone(sharedPreferences, SetupStep.S_ASKED)) {
                            // S_ASKED is marked before the dialog is shown, so the dialog appears
                            // at most once; each later run of this case stops the service.
                            TextUtils2.markStepShown(SetupStep.S_ASKED);
                            // Every choice, and the dismiss callback, runs LambdaTask kind 6 with
                            // its own SetupStep, or with null for skip and dismiss; the return
                            // keeps the service running while the dialog is open.
                            translateService9.showChoiceDialog(CollectionUtils.asList(new Pair(translateService9.getString(R.string.fb_good), new LambdaTask(translateService9, 6, SetupStep.S_GOOD)), new Pair(translateService9.getString(R.string.tune_missing), new LambdaTask(translateService9, 6, SetupStep.S_MISSING)), new Pair(translateService9.getString(R.string.tune_translation), new LambdaTask(translateService9, 6, SetupStep.S_TRANSLATION)), new Pair(translateService9.getString(R.string.tune_size), new LambdaTask(translateService9, 6, SetupStep.S_SIZE)), new Pair(translateService9.getString(R.string.fb_slow), new LambdaTask(translateService9, 6, SetupStep.S_SLOW)), new Pair(translateService9.getString(R.string.fb_hard), new LambdaTask(translateService9, 6, SetupStep.S_HARD)), new Pair(translateService9.getString(R.string.fb_other), new LambdaTask(translateService9, 6, SetupStep.S_OTHER)), new Pair(translateService9.getString(R.string.fb_skip), new LambdaTask(translateService9, 6, null))), translateService9.getString(R.string.fb_title), new LambdaTask(translateService9, 6, null));
                            return Unit.INSTANCE;
                        }
                        translateService9.stopSelf();
                    }
                } else {
                    translateService9.stopSelf();
                }
                return Unit.INSTANCE;
            case 9:
                // Posted rather than run here, so the overlay rebuild (task 5) runs on the handler
                // after the current call ends.
                this.service.handler.post(new ServiceRunnable(5, this.service));
                break;
            case 10:
                // Task 7 checks whether the foreground app should trigger a page-turn
                // re-translation.
                this.service.handler.post(new ServiceRunnable(7, this.service));
                break;
            case 11:
                TranslateService translateService10 = this.service;
                // A tap on a docked bubble only undocks it; a tap on an undocked one opens its
                // menu, and either way the dock timer is restarted.
                if (translateService10.bubbleDocked) {
                    translateService10.undockBubble();
                } else {
                    translateService10.openBubbleMenu();
                }
                translateService10.scheduleBubbleDock();
                break;
            case 12:
                TranslateService translateService11 = this.service;
                List<String> list10 = TranslateService.pageTurnPackages;
                translateService11.undockBubble();
                // The bubble is undocked before the long-press handler runs, and docking is
                // scheduled again afterwards.
                translateService11.handleBubbleLongPress();
                translateService11.scheduleBubbleDock();
                break;
            case 13:
                TranslateService translateService12 = this.service;
                List<String> list11 = TranslateService.pageTurnPackages;
                // Both timestamps take the same moment, and a translation is queued 930 ms later.
                translateService12.lastRequestTime = SystemClock.elapsedRealtime();
                translateService12.lastChangeTime = SystemClock.elapsedRealtime();
                translateService12.scheduleTranslate(930L);
                break;
            case 14:
                TranslateService translateService13 = this.service;
                List<String> list12 = TranslateService.pageTurnPackages;
                // Each call builds a new SpeechPlayer for the service; nothing here keeps it.
                return new SpeechPlayer(translateService13);
            case 15:
                TranslateService translateService14 = this.service;
                List<String> list13 = TranslateService.pageTurnPackages;
                translateService14.clearResults();
                break;
            case 16:
                TranslateService translateService15 = this.service;
                PopupView popupView = translateService15.popupView;
                if (popupView != null) {
                    try {
                        // If wm was never set, the throw below is caught by the same try, so the
                        // popup reference is still cleared.
                        WindowManager windowManager = translateService15.wm;
                        if (windowManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("wm");
                            throw null;
                        }
                        windowManager.removeView(popupView);
                    } catch (Throwable th3) {
                        ResultUtils.createFailure(th3);
                    }
                }
                translateService15.popupView = null;
                // lastUiChange is set 250 ms ahead of now, so it reads as a UI change that has not
                // yet finished.
                translateService15.lastUiChange = SystemClock.elapsedRealtime() + 250;
                break;
            case 17:
                TranslateService translateService16 = this.service;
                List<String> list14 = TranslateService.pageTurnPackages;
                translateService16.dismissMenus();
                break;
            case 18:
                // Task 4 marks the capture-end step and stops the service.
                this.service.handler.post(new ServiceRunnable(4, this.service));
                break;
            default:
                // Task 0 invalidates the current results as "page moved".
                this.service.handler.post(new ServiceRunnable(0, this.service));
                break;
        }
        return Unit.INSTANCE;
    }
}
