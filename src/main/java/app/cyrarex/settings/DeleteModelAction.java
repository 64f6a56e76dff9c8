package app.cyrarex.settings;

import android.content.Context;
import app.cyrarex.App;
import kotlin.io.FilesKt;

// Deletes a language pair's precise-engine model (its folder) and reads the states again.
public final class DeleteModelAction implements u7.a_2 {
    public final ya.c_2 scope;
    public final App app;
    public final String source;
    public final String target;
    public final boolean compact;
    public final Context context;
    public final m0.d1_2 version;

    public DeleteModelAction(ya.c_2 scope, App app, String source, String target, boolean compact, Context context,
            m0.d1_2 version) {
        this.scope = scope;
        this.app = app;
        this.source = source;
        this.target = target;
        this.compact = compact;
        this.context = context;
        this.version = version;
    }

    @Override
    public final Object g() {
        FilesKt.deleteRecursively(app.getModelRegistry().modelDirFor(source, target, compact));
        version.i(version.h() + 1);
        return f7.t_2.a;
    }
}
