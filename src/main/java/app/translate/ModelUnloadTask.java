package app.translate;

import app.translate2.CrashLogger;
import app.translate2.ModelLoader;
import app.translate2.OnnxSeq2Seq;

/** Delayed unloads of idle models; kind 7 frees the manga translation model. */
public final class ModelUnloadTask implements Runnable {
    public final int kind;
    public final Object target;

    public ModelUnloadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ModelLoader loader = (ModelLoader) target;
                OnnxSeq2Seq model;
                synchronized (loader.lock) {
                    model = loader.model;
                    loader.model = null;
                }
                if (model != null) {
                    try {
                        model.close();
                    } catch (Exception ignored) {
                    }
                    CrashLogger.log("manga model unloaded");
                }
        }
    }
}
