package app.cyrarex.settings;

import android.content.Context;
import android.net.Uri;
import glossary.GlossaryDatabase;

// A picked glossary file read into the glossaries (importGlossary in ScreenTasks.kt): into setId, or a new glossary.
public final class UriImportTask implements u7.n_2 {
    public final Context context;
    public final String target;
    public final String source;
    public final Uri uri;
    public final GlossaryDatabase db;
    public final long setId;

    public UriImportTask(Context context, String target, String source, Uri uri, GlossaryDatabase db, long setId,
            Object continuation) {
        this.context = context;
        this.target = target;
        this.source = source;
        this.uri = uri;
        this.db = db;
        this.setId = setId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ScreenTasksKt.importGlossary(context, target, source, uri, db, setId,
                (kotlin.coroutines.Continuation) continuation);
    }
}
