package app.cyrarex.settings;

import android.content.Context;
import app.cyrarex.App;
import app.cyrarex.R;
import app.translate2.TranslationTaskKt;

// Downloads a language pair's precise-engine model, its progress under "source>target" (translateWithCallback).
public final class DownloadModelAction implements u7.a_2 {
    public final String source;
    public final String target;
    public final ya.c_2 scope;
    public final m0.z0_2 progress;
    public final Context context;
    public final App app;
    public final String url;
    public final m0.d1_2 version;

    public DownloadModelAction(String source, String target, ya.c_2 scope, m0.z0_2 progress, Context context, App app,
            String url, m0.d1_2 version) {
        this.source = source;
        this.target = target;
        this.scope = scope;
        this.progress = progress;
        this.context = context;
        this.app = app;
        this.url = url;
        this.version = version;
    }

    @Override
    public final Object g() {
        String key = source + ">" + target;
        progress.setValue(g7.c0_2.g((java.util.Map) progress.getValue(), new f7.h(key, 0f)));
        String failed = context.getString(R.string.svc_pack_failed, key, "%s");
        ta.v_2.p(scope, null, (kotlin.jvm.functions.Function2) (s, k) -> TranslationTaskKt.translateWithCallback(key, context, app, source, target, (androidx.compose.runtime.MutableState) progress,
                        failed, (androidx.compose.runtime.MutableIntState) version, (kotlin.coroutines.Continuation) k), 3);
        return f7.t_2.a;
    }
}
