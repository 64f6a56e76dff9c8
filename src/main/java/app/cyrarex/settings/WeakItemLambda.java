package app.cyrarex.settings;

import android.content.Context;
import app.cyrarex.App;

// A row of the downloads and languages lists: ModelDownloadContent (3: the background model; 2: a language).
public final class WeakItemLambda implements u7.n_2 {
    public final ModelDownloadContent row;

    public WeakItemLambda(m0.d1_2 version, App app, m0.z0_2 progress, c.i_2 picker, ya.c_2 scope, String failed,
            Context context, m0.z0_2 error) {
        this.row = new ModelDownloadContent(version, app, progress, picker, scope, failed, context, error);
    }

    public WeakItemLambda(String language, m0.z0_2 pending, ya.c_2 scope, App app, Context context, String failed,
            m0.z0_2 installed, m0.d1_2 version, int kind) {
        this.row = new ModelDownloadContent(language, pending, scope, app, context, failed, installed, version, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.row.invoke(composer, changed);
    }
}
