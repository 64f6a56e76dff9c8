/*
 * Runs one deferred UI or service action picked by kind, using the captured receiver and argument,
 * which are cast to whatever types that kind expects. The actions include OCR decoding, overlay
 * and bubble updates, service shutdown, log reports, clearing glossaries and caches, and file
 * pickers. Most cases return the shared unit value. Case 0 returns the decoded text or null, case
 * 8 returns a Boolean, and the default case returns what the receiver's own b call returns.
 */
package app.translate2;

import android.content.Context;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import app.cyrarex.App;
import app.cyrarex.R;
import app.cyrarex.overlay.TranslateService;
import app.cyrarex.pipeline.OverlayComposable;
import app.cyrarex.pipeline.TranslatePanelAction;
import app.cyrarex.settings.DeferredCallback;
import app.cyrarex.settings.SettingsComponents;
import app.cyrarex.settings.SiteEntry;
import app.cyrarex.settings.TextPair;
import app.cyrarex.ui.BrowserActivity;
import glossary.AppHolder;
import glossary.GlossaryDatabase;
import glossary.GlossaryEntry;
import glossary.GlossarySet;
import glossary.ProfileChangeListener;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import app.core.mb;

// Runs one of several captured actions; kind selects which receiver/argument pair is used.
public final class LambdaTask implements u7.a_2 {
    /**
     * Kind selects the switch branch in g. A mismatched receiver or argument type fails with
     * ClassCastException when g runs.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public LambdaTask(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object g() {
        int kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0: {
                MangaOcrEngine engine = (MangaOcrEngine) receiver;
                PixelGrid grid = (PixelGrid) argument;
                // The full-precision decoder is tried first, and the int8 decoder only when the
                // full one cannot be loaded. If neither pack is ready, the result stays null.
                OnnxCaptionDecoder onnx = engine.getFullSession();
                if (onnx != null) {
                    result = onnx.decodeText(grid, 16);
                } else {
                    GreedyDecoder greedy = engine.getInt8Session();
                    if (greedy != null) {
                        result = greedy.recognize(grid, 16);
                    }
                }
                return result;
            }
            case 1: {
                AppHolder holder = (AppHolder) receiver;
                ProfileChangeListener listener = (ProfileChangeListener) argument;
                holder.prefs.unregisterOnSharedPreferenceChangeListener(listener);
                return f7.t_2.a;
            }
            case 2: {
                OverlayComposable overlay = (OverlayComposable) receiver;
                String text = (String) argument;
                overlay.invoke(Boolean.FALSE, text);
                return f7.t_2.a;
            }
            case 3: {
                OverlayComposable overlay = (OverlayComposable) receiver;
                EditText field = (EditText) argument;
                overlay.invoke(Boolean.TRUE, field.getText().toString());
                return f7.t_2.a;
            }
            case 4: {
                EditText editText = (EditText) receiver;
                MergeImageContent content = (MergeImageContent) argument;
                // The text is forwarded only when the processed field text is non-empty. Otherwise
                // content is left unchanged.
                String text = sa.i_2.N(editText.getText().toString()).toString();
                if (text.length() > 0) {
                    content.F(text);
                }
                return f7.t_2.a;
            }
            case 5: {
                TranslateService service = (TranslateService) receiver;
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) argument;
                List list = TranslateService.services;
                // Timers are paused before the bubble position is saved. x and y go into separate
                // preference edits, keyed bubbleX and bubbleY.
                service.pauseTimers();
                AppHolder holder = TranslateService.appHolder();
                int x = params.x;
                holder.prefs.edit().putInt("bubbleX", x).apply();
                AppHolder holder2 = TranslateService.appHolder();
                int y = params.y;
                holder2.prefs.edit().putInt("bubbleY", y).apply();
                service.notifyMoved();
                wa.f0_2 counter = TranslateService.moveCounter;
                // The move counter is incremented by one and stored back through h.
                counter.h(null, ((Number) counter.getValue()).intValue() + 1);
                // Setting lastMoveTime 900 ms into the past makes the last move look older than it
                // is, before the hide is scheduled 220 ms later.
                service.lastMoveTime = SystemClock.elapsedRealtime() - 900L;
                service.scheduleHide(220L);
                service.refreshBubble();
                return f7.t_2.a;
            }
            case 6: {
                TranslateService service = (TranslateService) receiver;
                SetupStep step = (SetupStep) argument;
                List list = TranslateService.services;
                // The overlay is hidden even without a step. The step is marked and the thanks
                // toast shown only when step is non-null, and the service then stops itself in
                // both cases.
                service.hideOverlay();
                if (step != null) {
                    TextUtils2.markStepShown(step);
                    Toast.makeText(service.getApplicationContext(), R.string.fb_thanks, 0).show();
                }
                service.stopSelf();
                return f7.t_2.a;
            }
            case 7: {
                TranslateService service = (TranslateService) receiver;
                Knobs knobs = (Knobs) argument;
                List list = TranslateService.services;
                // The service drops its current tune and reverts the stored knobs before it shows
                // the reverted toast and refreshes the UI.
                service.clearTune();
                TranslateService.appHolder().revertTune(knobs);
                service.currentTune = null;
                String string = service.getString(R.string.svc_tune_reverted);
                v7.j_2.d("getString(...)", string);
                TranslateService.showToast(service, string);
                service.refreshUi();
                return f7.t_2.a;
            }
            case 8: {
                TranslateService service = (TranslateService) receiver;
                String string = (String) argument;
                // This is the only case that returns a Boolean. It is the negation of comparing
                // service.current with the given string.
                return !v7.j_2.a(service.current, string);
            }
            case 9:
                ((TranslatePanelAction) receiver).F((TuneAction) argument);
                return f7.t_2.a;
            case 10: {
                App app = (App) receiver;
                ya.c_2 scope = (ya.c_2) argument;
                // The runner is stopped before the DeferredCallback is started in the given scope.
                app.getRunner().stop();
                ta.v_2.p(scope, null, new DeferredCallback(app, null, 0), 3);
                return f7.t_2.a;
            }
            case 11: {
                BrowserActivity activity = (BrowserActivity) receiver;
                SiteEntry entry = (SiteEntry) argument;
                sa.g_2 filter = BrowserActivity.adBlockPattern;
                activity.navigate(entry.url);
                return f7.t_2.a;
            }
            case 12: {
                x1.y0_2 sink = (x1.y0_2) receiver;
                m0.z0_2 state = (m0.z0_2) argument;
                ArrayDeque recent = AiLog.recentLines;
                // Builds a plain-text log report. It has a LAST CRASH section only when crash text
                // exists, then the current run newest first, then the previous run's tail in order
                // only when that list is non-empty.
                StringBuilder builder = new StringBuilder();
                String lastCrash = AiLog.lastCrashText;
                if (lastCrash != null) {
                    builder.append("===== LAST CRASH =====\n");
                    builder.append(lastCrash);
                    builder.append('\n');
                }
                builder.append("===== CURRENT RUN (newest first) =====\n");
                ArrayDeque deque = AiLog.recentLines;
                g7.f0_2 reversed;
                // The deque is copied while holding its lock so that log writers can keep
                // appending during the long iteration that follows, which runs on the copy.
                synchronized (deque) {
                    List list = g7.q_2.e0(deque);
                    reversed = new g7.f0_2(0, list);
                }
                Iterator iterator = reversed.iterator();
                while (true) {
                    g7.d0_2 reversedIterator = (g7.d0_2) iterator;
                    // The loop walks the copy backwards with previous(), so the entry added last
                    // is printed first.
                    if (!((ListIterator) reversedIterator.g).hasPrevious()) {
                        break;
                    }
                    builder.append((String) ((ListIterator) reversedIterator.g).previous());
                    builder.append('\n');
                }
                if (!AiLog.previousLines.isEmpty()) {
                    builder.append("===== PREVIOUS RUN (tail, in order) =====\n");
                    Iterator previousIterator = AiLog.previousLines.iterator();
                    while (previousIterator.hasNext()) {
                        builder.append((String) previousIterator.next());
                        builder.append('\n');
                    }
                }
                String s = builder.toString();
                v7.j_2.d("toString(...)", s);
                f2.f_2 report = new f2.f_2(s, null, 6);
                ((x1.h) sink).a(report);
                // The state flag is set to TRUE only after the report has been handed to the sink.
                state.setValue(Boolean.TRUE);
                return f7.t_2.a;
            }
            case 13: {
                m0.z0_2 state = (m0.z0_2) receiver;
                m0.z0_2 other = (m0.z0_2) argument;
                ArrayDeque deque = AiLog.recentLines;
                // Clearing under the deque's lock keeps this in step with the snapshot taken in
                // case 12.
                synchronized (deque) {
                    deque.clear();
                }
                AiLog.lastCrashText = null;
                AiLog.lastNativeCall = null;
                // A failure to delete the crash file is passed to mb.a, so the two state resets
                // below still happen.
                try {
                    File file = AiLog.crashFile;
                    if (file != null) {
                        file.delete();
                    }
                } catch (Throwable e) {
                    mb.a(e);
                }
                state.setValue(null);
                other.setValue(g7.x_2.f);
                return f7.t_2.a;
            }
            case 14: {
                App app = (App) receiver;
                m0.d1_2 holder = (m0.d1_2) argument;
                MiganInpainter inpainter = app.inpainter();
                // The model is unloaded before its file is deleted, then the neuralBg preference
                // is turned off. The holder's int goes up by one, for example from 3 to 4.
                inpainter.unload();
                inpainter.modelFile.delete();
                a9.f_2.v(app.settings().prefs, "neuralBg", false);
                SettingsComponents.setIntValue(holder, holder.h() + 1);
                return f7.t_2.a;
            }
            case 15: {
                c.i_2 launcher = (c.i_2) receiver;
                ((m0.z0_2) argument).setValue(Boolean.FALSE);
                launcher.a(new String[]{"text/*", "application/octet-stream"});
                return f7.t_2.a;
            }
            case 16:
                ((u7.k_2) receiver).F(((GlossarySet) argument).id);
                return f7.t_2.a;
            case 17: {
                GlossarySet set = (GlossarySet) receiver;
                ((m0.z0_2) argument).setValue(set);
                return f7.t_2.a;
            }
            case 18: {
                c.i_2 launcher = (c.i_2) receiver;
                GlossarySet set = (GlossarySet) argument;
                // The suggested file name is the set's name plus .tsv, or glossary.tsv when no set
                // is given.
                launcher.a((set != null ? set.name : "glossary").concat(".tsv"));
                return f7.t_2.a;
            }
            case 19: {
                GlossaryEntry entry = (GlossaryEntry) receiver;
                ((m0.z0_2) argument).setValue(entry);
                return f7.t_2.a;
            }
            case 20: {
                List list = (List) receiver;
                SettingsComponents.showInfo((Context) argument, list);
                return f7.t_2.a;
            }
            case 21: {
                LanguageInfo info = (LanguageInfo) receiver;
                ((m0.z0_2) argument).setValue(info);
                return f7.t_2.a;
            }
            case 22: {
                String string = (String) receiver;
                m0.z0_2 state = (m0.z0_2) argument;
                state.setValue(g7.g0.c((Set) state.getValue(), string));
                return f7.t_2.a;
            }
            case 23: {
                GlossaryDatabase db = (GlossaryDatabase) receiver;
                m0.d1_2 holder = (m0.d1_2) argument;
                // Passing null for both the where clause and its arguments deletes every row in
                // the cache table. changeCount is then incremented and the holder is reset to 0.
                db.getWritableDatabase().delete("cache", null, null);
                db.changeCount.incrementAndGet();
                holder.i(0);
                return f7.t_2.a;
            }
            case 24: {
                u7.k_2 listener = (u7.k_2) receiver;
                TextPair pair = (TextPair) argument;
                // The WHERE setup step is marked shown before the listener receives the pair's
                // second value.
                TextUtils2.markStepShown(SetupStep.WHERE);
                listener.F(pair.second);
                return f7.t_2.a;
            }
            default:
                // Every kind from 25 up ends here, treating the argument as a CharSequence.
                return ((sa.g_2) receiver).b((CharSequence) argument);
        }
    }
}
