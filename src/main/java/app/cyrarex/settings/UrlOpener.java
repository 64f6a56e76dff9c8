/*
 * Opens a URL string in another app by starting an ACTION_VIEW intent from the held context, and
 * returns the outcome wrapped in f7.k_2. Both modes run the same steps.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.mb;

public final class UrlOpener implements u7.k_2 {
    public final int mode;
    public final Context $context;

    public UrlOpener(Context context, int mode) {
        this.mode = mode;
        this.$context = context;
    }

    // The purchase button's name (ActionTask kind 4): opens the page, the Result of the try back.
    public final Object openUrl(String url) {
        return F(url);
    }

    @Override
    public final Object F(Object arg) {
        switch (this.mode) {
            case 0:
                String url = (String) arg;
                v7.j_2.e("url", url);
                Object a;
                try {
                    // Anything thrown while starting the activity, such as
                    // ActivityNotFoundException when no app handles the link, is caught and passed
                    // to mb.a instead of escaping. Success yields f7.t_2.a.
                    this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    a = f7.t_2.a;
                } catch (Throwable e) {
                    a = mb.a(e);
                }
                return new f7.k_2(a);
            default:
                String url2 = (String) arg;
                v7.j_2.e("url", url2);
                Object a2;
                try {
                    this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url2)));
                    a2 = f7.t_2.a;
                } catch (Throwable e2) {
                    a2 = mb.a(e2);
                }
                return new f7.k_2(a2);
        }
    }
}
