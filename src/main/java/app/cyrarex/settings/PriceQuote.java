package app.cyrarex.settings;

import android.content.Context;
import android.net.Uri;
import app.cyrarex.App;
import glossary.AppHolder;

// The merge screen's effect on a picked image: reads it and finds its text blocks (readMergeImage in ScreenTasks.kt).
public final class PriceQuote implements u7.n_2 {
    public final AppHolder settings;
    public final String failed;
    public final m0.z0_2 uri;
    public final m0.z0_2 loading;
    public final Context context;
    public final m0.z0_2 image;
    public final App app;
    public final m0.z0_2 blocks;
    public final m0.z0_2 error;

    public PriceQuote(AppHolder settings, String failed, Object uri, Object loading, Context context, Object image,
            App app, Object blocks, Object error, Object continuation) {
        this.settings = settings;
        this.failed = failed;
        this.uri = (m0.z0_2) uri;
        this.loading = (m0.z0_2) loading;
        this.context = context;
        this.image = (m0.z0_2) image;
        this.app = app;
        this.blocks = (m0.z0_2) blocks;
        this.error = (m0.z0_2) error;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ScreenTasksKt.readMergeImage(context, (Uri) uri.getValue(), settings, app, failed,
                (androidx.compose.runtime.MutableState) loading, (androidx.compose.runtime.MutableState) image,
                (androidx.compose.runtime.MutableState) blocks, (androidx.compose.runtime.MutableState) error,
                (kotlin.coroutines.Continuation) continuation);
    }
}
