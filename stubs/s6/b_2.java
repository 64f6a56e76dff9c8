// Stand-in: ML Kit's TranslatorImpl under its R8 name: translates through the native translator stand-in
// (TranslateJni) once both languages' models are downloaded; f = options, g = its model downloader's provider,
// h = its native translator, i = its logger, m = its CloseGuard; the factory's model manager, executor and helper
// are taken but not used (translate runs as above).
package s6;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.internal.TranslateJni;

public class b_2 implements com.google.mlkit.nl.translate.Translator {
    public final r6.d_2 options;
    public final r6.d_2 f;
    public final java.util.function.Supplier<s6.y_2> g = () -> new s6.y_2(null);
    private final TranslateJni jni;
    public final java.util.concurrent.atomic.AtomicReference<TranslateJni> h;
    public q5.l7_2 i;
    public m6.c_2 m;

    public b_2(r6.d_2 options) {
        this.options = options;
        this.f = options;
        this.jni = new TranslateJni(options.a, options.b);
        this.h = new java.util.concurrent.atomic.AtomicReference<>(jni);
    }

    public b_2(r6.d_2 options, d6.a_2 models, TranslateJni jni, q5.l7_2 logger, java.util.concurrent.Executor executor,
            u_2 helper) {
        this.options = options;
        this.f = options;
        this.jni = jni;
        this.h = new java.util.concurrent.atomic.AtomicReference<>(jni);
        this.i = logger;
    }

    @Override
    public Task<String> translate(String text) {
        return Tasks.call(() -> {
            for (String language : new String[]{options.a, options.b}) {
                if (!RemoteModelManager.isDownloaded(language)) {
                    throw new IllegalStateException("Translation model for " + language + " is not downloaded");
                }
            }
            return jni.translate(text);
        });
    }

    @Override
    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        RemoteModelManager manager = RemoteModelManager.getInstance();
        return Tasks.call(() -> {
            for (String language : new String[]{options.a, options.b}) {
                Task<Void> done = manager.download(new TranslateRemoteModel.Builder(language).build(), conditions);
                if (!done.isSuccessful()) {
                    throw done.getException();
                }
            }
            return null;
        });
    }

    @Override
    public void close() {
    }
}
