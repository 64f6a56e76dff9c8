/*
 * Holds an ONNX sequence-to-sequence model that is loaded on first use and kept in a volatile
 * field. acquireModel loads it under a lock, then reschedules a ModelUnloadTask on a single-thread
 * scheduler for two minutes after the latest use. translate checks whether the language pair and
 * the model folder can be served, and translateReadyAll hands the texts to SuspendTask.
 */
package app.translate2;

import app.cyrarex.text.ModelFileSource;
import app.translate.ModelUnloadTask;
import collections.CollectionUtils;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import textutil.BrowserLogFilter;

public final class ModelLoader {
    /**
     * Matches runs of two or more Latin letters, either ASCII or fullwidth forms.
     */
    public static final BrowserLogFilter latinWordPattern;
    /**
     * Matches one hiragana or katakana character.
     */
    public static final BrowserLogFilter kanaPattern;
    public static final List modelFiles;

    public final Object lock;
    public final LruCache cache;
    public final ScheduledExecutorService scheduler;
    /**
     * Volatile, so a thread that skips the lock in acquireModel still sees a fully assigned model.
     */
    public volatile OnnxSeq2Seq model;
    /**
     * The unload task from the latest acquireModel call, or null before the first call.
     */
    public volatile ScheduledFuture pendingUnload;
    public final ModelFileSource modelFileProvider;

    static {
        latinWordPattern = new BrowserLogFilter("[A-Za-z\uFF21-\uFF3A\uFF41-\uFF5A]{2,}");
        kanaPattern = new BrowserLogFilter("[\\u3040-\\u30FF]");
        modelFiles = CollectionUtils.listOf(new String[]{"encoder.onnx", "decoder.onnx", "src.tsv", "tgt.txt"});
    }

    public ModelLoader(ModelFileSource modelFileProvider) {
        this.modelFileProvider = modelFileProvider;
        this.lock = new Object();
        this.cache = new LruCache(512, 0.75f, true, 1);
        // Only one thread runs the unload tasks, so they run one at a time.
        this.scheduler = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory(1));
    }

    /**
     * Double-checked locking: the field is read once without the lock and again inside it, so two
     * racing callers load the sessions only once.
     */
    public static final OnnxSeq2Seq acquireModel(ModelLoader loader) throws IOException, ai.onnxruntime.OrtException {
        OnnxSeq2Seq existing = loader.model;
        if (existing == null) {
            synchronized (loader.lock) {
                existing = loader.model;
                if (existing == null) {
                    // If loadSessions throws, model stays null, no unload is scheduled, and the
                    // next call tries the load again.
                    existing = SessionLoader.loadSessions((File) loader.modelFileProvider.getFile());
                    loader.model = existing;
                    CrashLogger.log("manga model loaded");
                }
            }
        }

        // Every use restarts the two-minute idle timer.
        Future pending = loader.pendingUnload;
        if (pending != null) {
            // false lets an unload that is already running finish instead of interrupting it.
            pending.cancel(false);
        }

        loader.pendingUnload = loader.scheduler.schedule(new ModelUnloadTask(7, loader), 120000L, TimeUnit.MILLISECONDS);
        return existing;
    }

    // The files a model folder must hold, under the name MangaTranslator uses.
    public static final List<String> requiredFiles = (List<String>) modelFiles;

    /** The engine that TranslationRepository routes Japanese through this model for. */
    public Translator bridge;

    /**
     * Same setup as the single-argument constructor, plus the engine kept in bridge.
     */
    public ModelLoader(ModelFileSource weights, Translator engine) {
        this(weights);
        this.bridge = engine;
    }

    public final ModelFileSource getModelDir() {
        return modelFileProvider;
    }

    /** The model can take the pair: Japanese source, every model file there. */
    public final boolean translate(String src, String tgt) {
        // Only a source of "ja" is accepted; the target code is never checked.
        if (!src.equals("ja")) {
            return false;
        }
        for (String name : requiredFiles) {
            // File.length() gives 0 for a missing file, so an absent or empty file rejects the
            // pair.
            if (new File(getModelDir().getValue(), name).length() <= 0) {
                return false;
            }
        }
        return true;
    }

    /** Translates the texts with the model, through the answers cache (SuspendTask kind 5 does the work). */
    public final List<String> translateReadyAll(List<String> texts) {
        // Passes a fresh copy, so later changes to the caller's list do not reach the task.
        return (List<String>) new androidx.lifecycle.SuspendTask(new java.util.ArrayList<>(texts), this, 5).invoke(null);
    }
}
