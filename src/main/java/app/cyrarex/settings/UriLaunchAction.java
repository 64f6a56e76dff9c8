/*
 * Handles a chosen Uri by starting a PreciseTranslateJob in the given scope with the stored
 * context, language pair, database, id and progress state, so the job is handed the same int state
 * the caller holds. A null Uri does nothing. Each non-null call launches a new job, so choosing
 * twice runs two jobs.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.net.Uri;

import coroutines.Coroutines;
import functions.Function1;
import glossary.GlossaryDatabase;
import kotlin.Unit;
import app.cyrarex.pipeline.PreciseTranslateJob;
import runtime.MutableIntState;
import scope.AppScope;

public final class UriLaunchAction implements u7.k_2 {

    public final AppScope scope;
    public final Context context;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final GlossaryDatabase database;
    public final long id;
    public final MutableIntState progress;

    public UriLaunchAction(AppScope scope, Context context, String sourceLanguage, String targetLanguage, GlossaryDatabase database, long id, MutableIntState progress) {
        this.scope = scope;
        this.context = context;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.database = database;
        this.id = id;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            PreciseTranslateJob job = new PreciseTranslateJob(this.context, this.sourceLanguage, this.targetLanguage, uri, this.database, this.id, this.progress, null);
            Coroutines.launch(this.scope, null, job, 3);
        }
        return Unit.INSTANCE;
    }
}
