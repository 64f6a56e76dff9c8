package app.translate2;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;
import ai.onnxruntime.TensorInfo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.cyrarex.App;
import app.cyrarex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.FloatBuffer;
import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The neural background model (MI-GAN, "neuralBg"): repaints the masked pixels (the original text) from the picture
 * around them. onnxruntime runs the model file from the model store; it loads on first use and unloads after a
 * minute idle. Input [1, 4, S, S]: mask - 0.5 (1 known, 0 to fill), then R, G, B in [-1, 1] times the mask;
 * output [1, 3, S, S]: R, G, B in [-1, 1].
 */
public final class MiganInpainter {
    public final File modelFile;
    // Held while the model file is downloaded or replaced (ModelDownloads.kt).
    public final Mutex lock = MutexKt.Mutex(false);
    final Object sessionLock = new Object();
    final Handler handler = new Handler(Looper.getMainLooper());
    final DeferredCall idleUnload = new DeferredCall(this, 0);
    OrtSession session;

    public MiganInpainter(File modelFile) {
        this.modelFile = modelFile;
    }

    // The model's address on the server (ModelPackStore.urlOf: the file's name in the store).
    public String url() {
        return ModelPackStore.urlOf(modelFile.getName());
    }

    public int[] process(int[] pixels, int width, int height, boolean[] mask, Function0 cancelled) {
        return inpaint(pixels, width, height, mask, cancelled);
    }

    // The ARGB picture with its masked pixels repainted; null without a model, when the model fails, or when
    // `cancelled` answers true.
    public int[] inpaint(int[] pixels, int width, int height, boolean[] mask, Function0 cancelled) {
        int left = width, top = height, right = -1, bottom = -1;
        for (int i = 0; i < width * height; i++) {
            if (mask[i]) {
                left = Math.min(left, i % width);
                right = Math.max(right, i % width);
                top = Math.min(top, i / width);
                bottom = Math.max(bottom, i / width);
            }
        }
        int[] out = pixels.clone();
        if (right < 0) {
            return out;
        }
        // The model sees the masked box with half its size around it, squeezed to its input size.
        int margin = Math.max(16, Math.max(right - left, bottom - top) / 2);
        left = Math.max(0, left - margin);
        top = Math.max(0, top - margin);
        right = Math.min(width, right + 1 + margin);
        bottom = Math.min(height, bottom + 1 + margin);
        int cropWidth = right - left;
        int cropHeight = bottom - top;
        synchronized (sessionLock) {
            handler.removeCallbacks(idleUnload);
            try {
                if (stopped(cancelled)) {
                    return null;
                }
                float[] result;
                int size;
                try {
                    OrtSession model = session();
                    if (model == null) {
                        return null;
                    }
                    long[] shape = ((TensorInfo) model.getInputInfo().values().iterator().next().getInfo()).getShape();
                    size = shape.length == 4 && shape[2] > 0 ? (int) shape[2] : 512;
                    int plane = size * size;
                    float[] input = new float[4 * plane];
                    for (int o = 0; o < plane; o++) {
                        int i = (top + o / size * cropHeight / size) * width + left + o % size * cropWidth / size;
                        float known = mask[i] ? 0f : 1f;
                        int c = pixels[i];
                        input[o] = known - 0.5f;
                        input[plane + o] = ((c >> 16 & 255) / 127.5f - 1f) * known;
                        input[2 * plane + o] = ((c >> 8 & 255) / 127.5f - 1f) * known;
                        input[3 * plane + o] = ((c & 255) / 127.5f - 1f) * known;
                    }
                    OrtEnvironment env = OrtEnvironment.getEnvironment();
                    try (OnnxTensor tensor = OnnxTensor.createTensor(env, FloatBuffer.wrap(input), new long[]{1, 4, size, size});
                         OrtSession.Result run = model.run(Collections.singletonMap(model.getInputNames().iterator().next(), tensor))) {
                        FloatBuffer buffer = ((OnnxTensor) run.get(0)).getFloatBuffer();
                        result = new float[buffer.remaining()];
                        buffer.get(result);
                    }
                    if (result.length < 3 * plane) {
                        return null;
                    }
                } catch (OrtException | RuntimeException e) {
                    Log.w("CyraRex", "neural background failed", e);
                    return null;
                }
                if (stopped(cancelled)) {
                    return null;
                }
                int plane = size * size;
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        if (mask[y * width + x]) {
                            int o = (y - top) * size / cropHeight * size + (x - left) * size / cropWidth;
                            out[y * width + x] = 0xff000000 | channel(result[o]) << 16 | channel(result[plane + o]) << 8
                                    | channel(result[2 * plane + o]);
                        }
                    }
                }
                return out;
            } finally {
                handler.postDelayed(idleUnload, 60000L);
            }
        }
    }

    static boolean stopped(Function0 cancelled) {
        return cancelled != null && Boolean.TRUE.equals(cancelled.invoke());
    }

    static int channel(float value) {
        return Math.max(0, Math.min(255, Math.round((value + 1f) * 127.5f)));
    }

    OrtSession session() throws OrtException {
        if (session == null && modelFile.isFile()) {
            session = open(modelFile);
        }
        return session;
    }

    static OrtSession open(File file) throws OrtException {
        try (OrtSession.SessionOptions options = new OrtSession.SessionOptions()) {
            options.setIntraOpNumThreads(Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors())));
            return OrtEnvironment.getEnvironment().createSession(file.getPath(), options);
        }
    }

    // The idle timer (main thread): the session closes on a thread of its own.
    public void unloadModel() {
        new Thread(new DeferredCall(this, 1), "migan-unload").start();
    }

    public void releaseModel() {
        synchronized (sessionLock) {
            if (session != null) {
                try {
                    session.close();
                } catch (OrtException e) {
                    Log.w("CyraRex", "neural background close", e);
                }
                session = null;
            }
        }
    }

    // Unloads now (before the file is deleted or replaced).
    public void unload() {
        handler.removeCallbacks(idleUnload);
        releaseModel();
    }

    // Writes the model from a stream (a download or a picked file) of at most `total` bytes, reporting the share
    // done; the file replaces the model only if onnxruntime opens it.
    // The suspend steps, each building its frame: download (SuspendCont2) and install from a stream (StreamCont).
    public final Object runSuspend(Function1 onProgress, kotlin.coroutines.Continuation completion) {
        SuspendCont2 c = completion instanceof SuspendCont2 f && (f.label & Integer.MIN_VALUE) != 0
                ? f : new SuspendCont2(this, app.cyrarex.pipeline.ServiceCycleKt.frame(completion));
        if ((c.label & Integer.MIN_VALUE) != 0) {
            c.label &= Integer.MAX_VALUE;
            app.core.mb.b(c.result);
            return c.result;
        }
        return ModelDownloadsKt.downloadLocked(this, onProgress, c);
    }

    public final Object installModel(InputStream stream, kotlin.coroutines.Continuation completion) {
        StreamCont c = completion instanceof StreamCont f && (f.label & Integer.MIN_VALUE) != 0
                ? f : new StreamCont(this, app.cyrarex.pipeline.ServiceCycleKt.frame(completion));
        if ((c.label & Integer.MIN_VALUE) != 0) {
            c.label &= Integer.MAX_VALUE;
            app.core.mb.b(c.result);
            return c.result;
        }
        c.stream = stream;
        return ModelDownloadsKt.importLocked(this, stream, c);
    }

    public static void installModel(MiganInpainter target, InputStream in, long total, Function1 progress) throws IOException {
        File part = new File(target.modelFile.getPath() + ".part");
        target.modelFile.getParentFile().mkdirs();
        long done = 0;
        try {
            try (OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[262144];
                for (int n; (n = in.read(buffer)) >= 0; ) {
                    done += n;
                    if (done > total) {
                        throw new IllegalStateException(text(R.string.err_too_big, target.modelFile.getName()));
                    }
                    out.write(buffer, 0, n);
                    progress.invoke(Math.min(1f, (float) done / total));
                }
            }
            try {
                open(part).close();
            } catch (OrtException | RuntimeException e) {
                throw new IllegalStateException(text(R.string.err_wrong_file), e);
            }
            target.unload();
            target.modelFile.delete();
            if (!part.renameTo(target.modelFile)) {
                throw new IOException(text(R.string.err_save_file, target.modelFile.getName()));
            }
        } finally {
            part.delete();
        }
    }

    static String text(int res, Object... args) {
        App app = App.instance;
        return app == null ? "" : app.getString(res, args);
    }
}
