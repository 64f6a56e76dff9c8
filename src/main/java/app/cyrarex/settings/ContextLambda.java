package app.cyrarex.settings;

import android.content.Context;

/** Opens an address (UrlOpener under another name). */
public final class ContextLambda implements u7.k_2 {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object F(Object url) {
        return new UrlOpener(context, kind).F(url);
    }
}
