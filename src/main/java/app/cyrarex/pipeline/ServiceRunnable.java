/*
 * Runs one deferred service task, chosen by taskId, as a Runnable usually posted to the
 * TranslateService handler, for example by ServiceAction ids 9, 10 and 18 and by its default. Most
 * cases read the service's capture state first and do nothing while frameSource is null, which
 * serves as the capture-active check. The largest case rebuilds every overlay window (box overlay,
 * bubble, card) when the accessibility service comes or goes. Other cases dock the bubble with an
 * animation, debounce page-turn re-translation, remove the transient message, and start, restart
 * or stop capture and translation.
 */
package app.cyrarex.pipeline;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.cyrarex.R;
import app.cyrarex.overlay.OverlayAccessService;
import app.cyrarex.overlay.TranslateService;

import app.cyrarex.tasks.SuspendTaskLambda;

import numbers.MathUtils;

import app.translate2.FrameSource;
import app.translate2.SetupStep;
import app.translate2.TextUtils2;
import app.translate2.WindowFrameCapture;

import kotlin.Result.Failure;
import lang.Results;
import lang.Unit;

import java.util.List;

import support.ResultUtils;

import text.TextSearch;

import scope.Coroutines;

import internal.Intrinsics;

import signals.CompletionSignal;

public final class ServiceRunnable implements Runnable {
    /**
     * Chooses the case in run(); ids 0 to 14 have their own case, and any other id refreshes the
     * translation in the same way as id 11.
     */
    public final int taskId;
    public final TranslateService service;

    public ServiceRunnable(int i, TranslateService translateService) {
        this.taskId = i;
        this.service = translateService;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                TranslateService translateService = this.service;
                List<String> list = TranslateService.pageTurnPackages;
                translateService.invalidate("page moved");
                break;
            case 1:
                FrameSource frameSource = this.service.frameSource;
                if (frameSource != null) {
                    CompletionSignal finishedFlag = frameSource.finishedFlag;
                    if (finishedFlag != null) {
                        // Completing the frame source's finishedFlag wakes anything waiting on it;
                        // without a frame source or flag, nothing happens.
                        finishedFlag.complete(Unit.INSTANCE);
                        break;
                    }
                }
                break;
            case 2:
                TranslateService translateService2 = this.service;
                // A translation starts only while capture is active and no translation card is
                // shown.
                if (translateService2.frameSource != null && !translateService2.cardShown) {
                    translateService2.translateScreen();
                }
                break;
            case 3:
                TranslateService translateService3 = this.service;
                FrameSource frameSource2 = translateService3.frameSource;
                // Capture is restarted only when the current frame source reports it has finished.
                if (frameSource2 != null && frameSource2.isFinished()) {
                    translateService3.restartCapture("on configuration change", false);
                }
                break;
            case 4:
                TranslateService translateService4 = this.service;
                List<String> list2 = TranslateService.pageTurnPackages;
                TextUtils2.markStepShown(SetupStep.P_CAPTURE_END);
                translateService4.stopSelf();
                break;
            case 5:
                TranslateService translateService5 = this.service;
                Object obj = Unit.INSTANCE;
                if (translateService5.frameSource != null) {
                    // Rebuild the overlay windows when the accessibility service appeared or went away
                    if (OverlayAccessService.instance != null != translateService5.usingAccessibility || translateService5.boxOverlay == null) {
                        translateService5.clearResults();
                        BoxOverlayView boxOverlayView = translateService5.boxOverlay;
                        if (boxOverlayView != null) {
                            try {
                                // The box overlay is removed through the accessibility window
                                // manager when one is set, otherwise through wm.
                                WindowManager windowManager = translateService5.accessibilityWm;
                                if (windowManager == null) {
                                    windowManager = translateService5.wm;
                                    if (windowManager == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("wm");
                                        throw null;
                                    }
                                }
                                windowManager.removeView(boxOverlayView);
                            } catch (Throwable th) {
                                ResultUtils.createFailure(th);
                            }
                        }
                        translateService5.boxOverlay = null;
                        try {
                            translateService5.addBoxOverlay();
                            obj = Unit.INSTANCE;
                        } catch (Throwable th2) {
                            obj = ResultUtils.createFailure(th2);
                        }
                        // A failed addBoxOverlay is only logged; the rebuild goes on with the
                        // bubble and card.
                        Throwable exceptionOrNull = Results.exceptionOrNull(obj);
                        if (exceptionOrNull != null) {
                            Log.e("CyraRex", "overlay rebuild failed", exceptionOrNull);
                        }
                        BoxOverlayView boxOverlayView2 = translateService5.boxOverlay;
                        if (boxOverlayView2 != null) {
                            // The opaque background is used only in live mode on API 31 and above.
                            boxOverlayView2.setOpaqueBackground(translateService5.liveMode && Build.VERSION.SDK_INT >= 31);
                        }
                        translateService5.dismissMenus();
                        translateService5.dismissTunePanel();
                        FloatingBubbleView floatingBubbleView = translateService5.bubble;
                        if (floatingBubbleView != null) {
                            try {
                                WindowManager windowManager2 = translateService5.wm;
                                if (windowManager2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("wm");
                                    throw null;
                                }
                                // removeViewImmediate takes the old bubble off before addBubble
                                // runs, so two bubbles are never shown together.
                                windowManager2.removeViewImmediate(floatingBubbleView);
                            } catch (Throwable th3) {
                                ResultUtils.createFailure(th3);
                            }
                            translateService5.bubble = null;
                            // The pending dock callback is removed and the docked flag reset, so
                            // the new bubble starts undocked and no old timer moves it.
                            translateService5.handler.removeCallbacks(translateService5.dockRunnable);
                            translateService5.bubbleDocked = false;
                            try {
                                translateService5.addBubble();
                                obj = Unit.INSTANCE;
                            } catch (Throwable th4) {
                                obj = ResultUtils.createFailure(th4);
                            }
                            Throwable exceptionOrNull2 = Results.exceptionOrNull(obj);
                            if (exceptionOrNull2 != null) {
                                Log.e("CyraRex", "bubble re-add failed", exceptionOrNull2);
                            }
                        }
                        View view = translateService5.card;
                        if (view != null) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            // The card is re-added only when it already carries WindowManager
                            // parameters; otherwise it stays as it is.
                            WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
                            if (layoutParams2 != null) {
                                try {
                                    WindowManager windowManager3 = translateService5.wm;
                                    if (windowManager3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("wm");
                                        throw null;
                                    }
                                    windowManager3.removeViewImmediate(view);
                                } catch (Throwable th5) {
                                    ResultUtils.createFailure(th5);
                                }
                                try {
                                    translateService5.addOverlayView(view, layoutParams2);
                                    obj = layoutParams2;
                                } catch (Throwable th6) {
                                    obj = ResultUtils.createFailure(th6);
                                }
                                // If the card cannot be re-added, it is forgotten and marked
                                // hidden, so later code does not treat it as on screen.
                                if (obj instanceof Failure) {
                                    translateService5.card = null;
                                    translateService5.cardShown = false;
                                }
                            }
                        }
                        // Cached translations are dropped and a full refresh forced, because the
                        // rebuilt overlays hold no results; live mode is then restarted.
                        translateService5.resetTranslationCache();
                        translateService5.needsFullRefresh = true;
                        if (translateService5.liveMode) {
                            translateService5.startLiveMode();
                            break;
                        }
                    }
                }
                break;
            case 6:
                TranslateService translateService6 = this.service;
                // Only a WindowFrameCapture source stops the service here; other sources, or none,
                // are left running.
                if (translateService6.frameSource instanceof WindowFrameCapture) {
                    translateService6.stopSelf();
                    break;
                }
                break;
            case 7:
                TranslateService translateService7 = this.service;
                // The check runs only while capture is active, live mode is off, and the
                // pageTurnTranslate setting is on, which defaults to true.
                if (translateService7.frameSource != null && !translateService7.liveMode && TranslateService.settings().prefs.getBoolean("pageTurnTranslate", true)) {
                    List<String> list3 = TranslateService.pageTurnPackages;
                    // Schedule a delayed re-translation when the current app is in the page-turn list
                    for (String s : list3) {
                        if (TextSearch.contains(OverlayAccessService.foregroundPackage, s, false)) {
                            // The pending run is removed before posting again, so repeated
                            // triggers within 250 ms produce a single re-translation.
                            translateService7.handler.removeCallbacks(translateService7.pageTurnRunnable);
                            translateService7.handler.postDelayed(translateService7.pageTurnRunnable, 250L);
                            return;
                        }
                    }
                    // Page-turn state is cleared only when no listed package matched; if the
                    // checks above failed, it is left unchanged.
                    translateService7.pageTurnState = null;
                }
                break;
            case 8:
                TranslateService translateService8 = this.service;
                FloatingBubbleView floatingBubbleView2 = translateService8.bubble;
                if (floatingBubbleView2 != null) {
                    WindowManager.LayoutParams layoutParams3 = translateService8.bubbleParams;
                    if (layoutParams3 != null) {
                        FrameSource frameSource3 = translateService8.frameSource;
                        // Docking needs a bubble, its parameters and a frame source, with the
                        // bubble not yet docked and its menu closed.
                        if (frameSource3 != null && !translateService8.bubbleDocked && translateService8.bubbleMenu == null) {
                            translateService8.bubbleDocked = true;
                            int i = layoutParams3.x;
                            int i2 = layoutParams3.width;
                            // The bubble docks to the nearer edge by its centre; for example x 100
                            // and width 150 on a 1080-wide frame give centre 175, which is below
                            // 540, so it goes left.
                            boolean z = (i2 / 2) + i < frameSource3.width / 2;
                            int i3 = (int) (i2 * 0.6f);
                            // Slide the bubble to the nearer edge, leaving part of it off screen
                            ValueAnimator ofInt = ValueAnimator.ofInt(i, z ? -i3 : (frameSource3.width - i2) + i3);
                            ofInt.setDuration(220L);
                            ofInt.addUpdateListener(new WindowSlideListener(translateService8, layoutParams3, ofInt, floatingBubbleView2));
                            ofInt.start();
                            // Opacity is the bubbleOpacity setting, default 85 and clamped to
                            // 30..100, scaled by 0.55; 85 gives 0.85 * 0.55 = 0.4675.
                            floatingBubbleView2.animate().alpha((MathUtils.coerceIn(TranslateService.settings().prefs.getInt("bubbleOpacity", 85), 30, 100) / 100.0f) * 0.55f).setDuration(220L).start();
                            translateService8.lastUiChange = SystemClock.elapsedRealtime();
                            break;
                        }
                    }
                }
                break;
            case 9:
                TranslateService translateService9 = this.service;
                // The message generation counter is bumped before the message view is removed.
                translateService9.messageGeneration++;
                TextView textView = translateService9.messageView;
                if (textView != null) {
                    try {
                        WindowManager windowManager4 = translateService9.wm;
                        // A missing wm throws inside the try, so messageView is still cleared
                        // below.
                        if (windowManager4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("wm");
                            throw null;
                        }
                        windowManager4.removeView(textView);
                    } catch (Throwable th7) {
                        ResultUtils.createFailure(th7);
                    }
                }
                translateService9.messageView = null;
                translateService9.lastUiChange = SystemClock.elapsedRealtime();
                break;
            case 10:
                TranslateService translateService10 = this.service;
                // A hidden overlay only clears results; otherwise the cache is dropped and a full
                // translation is queued with no delay.
                if (translateService10.overlayHidden) {
                    translateService10.clearResults();
                    break;
                } else {
                    translateService10.resetTranslationCache();
                    translateService10.needsFullRefresh = true;
                    translateService10.scheduleTranslate(0L);
                    break;
                }
            case 11:
                TranslateService translateService11 = this.service;
                List<String> list4 = TranslateService.pageTurnPackages;
                translateService11.refreshTranslation();
                break;
            case 12:
                TranslateService translateService12 = this.service;
                List<String> list5 = TranslateService.pageTurnPackages;
                translateService12.updateBubbleState();
                break;
            case 13:
                TranslateService translateService13 = this.service;
                List<String> list6 = TranslateService.pageTurnPackages;
                OverlayAccessService overlayAccessService = OverlayAccessService.instance;
                // The coroutine (SuspendTaskLambda kind 12) starts only while the accessibility
                // service instance exists, and is handed that instance.
                if (overlayAccessService != null) {
                    Coroutines.launch(translateService13.scope, null, new SuspendTaskLambda(translateService13, overlayAccessService, null, 12), 3);
                    break;
                }
                break;
            case 14:
                TranslateService translateService14 = this.service;
                List<String> list7 = TranslateService.pageTurnPackages;
                String string = translateService14.getString(R.string.svc_need_japanese);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                TranslateService.showMessage(translateService14, string);
                break;
            default:
                TranslateService translateService15 = this.service;
                List<String> list8 = TranslateService.pageTurnPackages;
                translateService15.refreshTranslation();
                break;
        }
    }
}
