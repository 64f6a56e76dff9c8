/*
 * Callback for a picked Uri. It hands a new UriImportTask to ta.v_2.p in the stored scope,
 * together with the captured context, token, source language, repository and timeout.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.net.Uri;

import glossary.GlossaryDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UriHandlerAction implements Function1 {
    public final ya.c_2 scope;
    public final Context context;
    public final String token;
    public final String sourceLang;
    public final GlossaryDatabase repository;
    public final long timeoutMs;

    public UriHandlerAction(ya.c_2 scope, Context context, String token, String sourceLang, GlossaryDatabase repository, long timeoutMs) {
        this.scope = scope;
        this.context = context;
        this.token = token;
        this.sourceLang = sourceLang;
        this.repository = repository;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke(Object picked) {
        Uri uri = (Uri) picked;
        // A null argument launches nothing, and the callback still returns Unit.
        if (uri != null) {
            ta.v_2.p(this.scope, null, new UriImportTask(this.context, this.token, this.sourceLang, uri, this.repository, this.timeoutMs, null), 3);
        }
        return Unit.INSTANCE;
    }
}
