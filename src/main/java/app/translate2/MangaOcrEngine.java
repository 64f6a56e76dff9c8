/*
 * Reads comic text lines with ONNX Runtime sessions that are loaded lazily from model packs in the
 * store and cached by path. A path that fails to load is remembered and not tried again until the
 * sessions are closed. Reads go through runWithSession, which holds lock, cancels any pending
 * unload and re-arms a 60-second idle unload on the main-looper handler. closeSessions and
 * scheduleUnload empty the session map, the failed set, both decoder slots and the cache. The
 * Japanese reader prefers the full decoder of three sessions and falls back to the int8 decoder of
 * two.
 */
package app.translate2;

import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtSession;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;

import app.core.mb;

import app.translation.y6_2;

public final class MangaOcrEngine {
    public final ModelPackStore store;
    public final Object lock;
    /**
     * Maps each pack path to its open OrtSession. It is only changed by loadSession and by the two
     * cleanup paths.
     */
    public final HashMap sessions;
    /**
     * Holds paths whose load threw an exception. loadSession returns null for these without trying
     * again.
     */
    public final HashSet failedPaths;
    public final HashMap<ScriptType, SessionTokens> cache;
    /**
     * The handler is bound to the main looper, so the delayed unloadTask runs on the main thread.
     */
    public final Handler handler;
    public final UnloadRunnable unloadTask;
    public final a5.k_2 limiter;
    public OnnxCaptionDecoder primarySession;
    public GreedyDecoder secondarySession;
    public volatile int generation;

    public MangaOcrEngine(ModelPackStore store) {
        v7.j_2.e("store", store);
        this.store = store;
        this.lock = new Object();
        this.sessions = new HashMap();
        this.failedPaths = new HashSet();
        this.cache = new HashMap();
        this.handler = new Handler(Looper.getMainLooper());
        this.unloadTask = new UnloadRunnable(this, 1);
        this.limiter = new a5.k_2(new DelegatingSupplier(this, 0), 5, new DelegatingSupplier(this, 1));
    }

    /**
     * Japanese counts as supported when either the full or the int8 pack is ready. Other scripts
     * map by ordinal: 0 to the first pack, 2 to the third and 3 to the fourth. Any other ordinal
     * has no pack and returns false.
     */
    public final boolean hasModelFor(ScriptType scriptType) {
        ModelPackStore store = this.store;
        switch (scriptType) {
            case JAPANESE:
                if (!store.isReady(ModelPacks.fullPack) && !store.isReady(ModelPacks.int8Pack)) {
                    break;
                }
                return true;
            default: {
                TimeSummary pack;
                int ordinal = scriptType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            pack = null;
                        } else {
                            pack = ModelPacks.fourthScriptPack;
                        }
                    } else {
                        pack = ModelPacks.thirdScriptPack;
                    }
                } else {
                    pack = ModelPacks.firstScriptPack;
                }
                if (pack != null && store.isReady(pack)) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    public final void scheduleUnload() {
        // Any pending delayed unload is cancelled first so it cannot run a second time after this
        // one.
        handler.removeCallbacks(unloadTask);
        // On the main thread the unload is handed to a new manga-unload thread running
        // UnloadRunnable kind 0, which keeps the main thread free. Any other thread closes the
        // sessions inline.
        if (v7.j_2.a(Looper.myLooper(), Looper.getMainLooper())) {
            new Thread(new UnloadRunnable(this, 0), "manga-unload").start();
            return;
        }
        closeSessions();
    }

    // App.getRunner()'s stop: unload the comic model now.
    public final void stop() {
        scheduleUnload();
    }

    public final void closeSessions() {
        synchronized (lock) {
            // A session whose close throws is passed to mb.a, and the loop goes on to close the
            // rest.
            for (Object o1 : sessions.values()) {
                v7.j_2.d("next(...)", o1);
                OrtSession session = (OrtSession) o1;
                try {
                    session.close();
                } catch (Throwable e) {
                    mb.a(e);
                }
            }
            sessions.clear();
            // Clearing failedPaths here means paths that failed before are retried on the next
            // load.
            failedPaths.clear();
            this.primarySession = null;
            secondarySession = null;
            cache.clear();
        }
    }

    /**
     * Returns the cached int8 decoder if there is one. Otherwise it builds one from the encoder
     * and decoder sessions and the pack's vocab.txt. It returns null if the pack is not ready or
     * either session cannot be loaded.
     */
    public final GreedyDecoder getInt8Session() {
        TimeSummary pack = ModelPacks.int8Pack;
        ModelPackStore store = this.store;
        if (store.isReady(pack)) {
            GreedyDecoder cached = this.secondarySession;
            if (cached != null) {
                return cached;
            }
            OrtSession session = loadSession(pack, "encoder_model_int8.onnx");
            if (session != null) {
                OrtSession session1 = loadSession(pack, "decoder_model_int8.onnx");
                if (session1 != null) {
                    return this.secondarySession = new GreedyDecoder(session, session1, q7.i_2.c(store.fileFor(pack, "vocab.txt")));
                }
            }
        }
        return null;
    }

    // On failure all loaded sessions are dropped; the idle unload is rescheduled either way.
    public final Object runWithSession(String stage, u7.a_2 action) {
        // Example: calls that finish at 0 s and at 30 s leave a single unload due at 90 s, because
        // each call removes the previously posted task.
        Object result;
        synchronized (lock) {
            this.handler.removeCallbacks(unloadTask);
            android.os.Handler target;
            l1: {
                try {
                    AiLog.markStage(stage);
                    result = action.g();
                    AiLog.clearStage();
                } catch (Throwable e) {
                    // On failure the sessions are closed and the decoder slots and cache are
                    // dropped, but failedPaths is kept. The caller then gets null instead of the
                    // exception.
                    try {
                        AiLog.clearStage();
                        Log.w("CyraRex", "manga engine failed", e);
                        for (Object o1 : sessions.values()) {
                            v7.j_2.d("next(...)", o1);
                            OrtSession session = (OrtSession) o1;
                            try {
                                session.close();
                            } catch (Throwable e1) {
                                mb.a(e1);
                            }
                        }
                        sessions.clear();
                        result = null;
                        this.primarySession = null;
                        secondarySession = null;
                        cache.clear();
                    } catch (Throwable e1) {
                        // If the cleanup itself throws, the idle unload is still re-armed before
                        // that error propagates.
                        this.handler.postDelayed(unloadTask, 60000L);
                        throw e1;
                    }
                    target = this.handler;
                    break l1;
                }
                target = this.handler;
            }
            target.postDelayed(unloadTask, 60000L);
        }
        return result;
    }

    /**
     * Loads the full decoder's three parts in order (encoder, decoder_init, decoder_step) plus
     * vocab.txt. It stops at the first part that fails and returns null.
     */
    public final OnnxCaptionDecoder getFullSession() {
        TimeSummary pack = ModelPacks.fullPack;
        ModelPackStore store = this.store;
        if (store.isReady(pack)) {
            OnnxCaptionDecoder cached = this.primarySession;
            if (cached != null) {
                return cached;
            }
            OrtSession session = loadSession(pack, "encoder.onnx");
            if (session != null) {
                OrtSession session1 = loadSession(pack, "decoder_init.onnx");
                if (session1 != null) {
                    OrtSession session2 = loadSession(pack, "decoder_step.onnx");
                    if (session2 != null) {
                        return this.primarySession = new OnnxCaptionDecoder(session, session1, session2, q7.i_2.c(store.fileFor(pack, "vocab.txt")));
                    }
                }
            }
        }
        return null;
    }

    public final String readLine(PixelGrid frame, TextBlock block, ScriptType script) {
        v7.j_2.e("frame", frame);
        v7.j_2.e("block", block);
        v7.j_2.e("script", script);
        Box box = block.text;
        int width = box.getWidth();
        int height = box.getHeight();
        // The stage label names the script and the text box size, for example "manga: reading
        // line" followed by the script and 120×40.
        return (String) runWithSession("manga: reading line " + script + " " + width + "\u00d7" + height, new ActionTask(frame, block, script, this, 0));
    }

    public final OrtSession loadSession(TimeSummary pack, String file) {
        // The path is the key into both sessions and failedPaths.
        String path = w1.b0_2.a(pack.name, "/", file);
        HashMap sessions = this.sessions;
        OrtSession session = (OrtSession) sessions.get(path);
        if (session != null) {
            return session;
        }
        HashSet failed = this.failedPaths;
        // A pack that is not ready returns null without being added to failedPaths, so it is tried
        // again once the pack becomes ready.
        if (!failed.contains(path)) {
            ModelPackStore store = this.store;
            if (store.isReady(pack)) {
                Throwable e;
                l1: {
                    OrtSession.SessionOptions options;
                    try {
                        options = new OrtSession.SessionOptions();
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    OrtSession session1;
                    try {
                        options.setIntraOpNumThreads(b8.f0_2.d(Runtime.getRuntime().availableProcessors(), 2, 4));
                        options.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
                        session1 = OrtEnvironment.getEnvironment().createSession(store.fileFor(pack, file).getAbsolutePath(), options);
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } catch (Throwable e2) {
                            try {
                                y6_2.a(options, e1);
                                throw e2;
                            } catch (Throwable e3) {
                                e = e3;
                                break l1;
                            }
                        }
                    }
                    try {
                        // After a successful create, the options object goes to y6_2.a with a null
                        // throwable, and the session is cached under path.
                        y6_2.a(options, null);
                        sessions.put(path, session1);
                        return session1;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Any failure, whether building the options, creating the session or the cleanup
                // step, is logged and the path is marked failed.
                Log.w("CyraRex", "manga model " + path + " unavailable", e);
                failed.add(path);
            }
        }
        return null;
    }

    // Crop passes of the last detection (DetectionTask).
    public int cropPassCount;

    // The Japanese reader's two model slots (the a5.k_2 holder built above).
    public final a5.k_2 getJapaneseRecognizer() {
        return limiter;
    }

    public final GreedyDecoder primaryModel() {
        return getInt8Session();
    }

    public final OnnxCaptionDecoder secondaryModel() {
        return getFullSession();
    }

    public final boolean supports(ScriptType scriptType) {
        return hasModelFor(scriptType);
    }

    public final void clear() {
        closeSessions();
    }

    /**
     * Works the same as the TextBlock overload, but the size in the label comes from block.rect.
     */
    public final String readLine(PixelGrid frame, Block block, ScriptType script) {
        return (String) runWithSession("manga: reading line " + script + " " + block.rect.width() + "\u00d7" + block.rect.height(), new ActionTask(frame, block, script, this, 0));
    }

    /**
     * Wraps a Kotlin Function0 in u7.a_2 so that the same locking, stage marking and unload
     * scheduling apply.
     */
    public final Object runWithSession(String stage, kotlin.jvm.functions.Function0 action) {
        return runWithSession(stage, new u7.a_2() {
            @Override
            public Object g() {
                return action.invoke();
            }
        });
    }
}
