/*
 * Runs one of two coroutine bodies against a content Uri for one game's glossary entries: mode 0
 * exports them and any other mode imports text. create copies the captured context, Uri, store and
 * game id into a fresh instance that keeps the passed value in L$0. invoke builds that instance
 * and runs invokeSuspend on it at once. Neither body suspends, and caught failures become a plain
 * Boolean or Integer result.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.net.Uri;

import app.translate2.LineFormatter;
import glossary.GlossaryDatabase;

import java.io.InputStream;
import java.io.OutputStream;

import app.core.mb;

public final class CacheFileLambda extends l7.i_2 implements u7.n_2 {
    /**
     * 0 selects export and any other value selects import, in create, invoke and invokeSuspend
     * alike.
     */
    public final int mode;
    public final Context $context;
    public final long $gameId;
    public final GlossaryDatabase $store;
    public final Uri $uri;
    /**
     * Holds the value given to create; invokeSuspend reads it back as the coroutine scope.
     */
    public Object L$0;

    public CacheFileLambda(Context context, Uri uri, GlossaryDatabase glossaryDatabase, long gameId, j7.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.$context = context;
        this.$uri = uri;
        this.$store = glossaryDatabase;
        this.$gameId = gameId;
    }

    @Override
    public final j7.c_2 create(Object value, j7.c_2 continuation) {
        switch (this.mode) {
            case 0:
                // Mode 0 makes its copy with 0 and every other mode with 1, so a mode such as 2
                // becomes 1 in the copy.
                CacheFileLambda mergeFileLambda = new CacheFileLambda(this.$context, this.$uri, this.$store, this.$gameId, continuation, 0);
                mergeFileLambda.L$0 = value;
                return mergeFileLambda;
            default:
                CacheFileLambda mergeFileLambda2 = new CacheFileLambda(this.$context, this.$uri, this.$store, this.$gameId, continuation, 1);
                mergeFileLambda2.L$0 = value;
                return mergeFileLambda2;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.mode) {
            case 0:
                return ((CacheFileLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(f7.t_2.a);
            default:
                return ((CacheFileLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(f7.t_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlinx.coroutines.CoroutineScope coroutineScope;
        switch (this.mode) {
            case 0:
                // Writes the stored entries to the uri, one per line; returns whether it succeeded.
                coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                Object coroutineSingletons = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                Object a;
                try {
                    OutputStream stream = this.$context.getContentResolver().openOutputStream(this.$uri);
                    if (stream == null) {
                        a = null;
                    } else {
                        try {
                            // The game's entries are joined by g7.q_2.G with "\n", each passed
                            // through a LineFormatter(6), then encoded with sa.a_2.a and written
                            // in a single call.
                            byte[] bytes = g7.q_2.G(this.$store.getEntries(this.$gameId), "\n", null, null, new LineFormatter(6), 30).getBytes(sa.a_2.a);
                            stream.write(bytes);
                        } catch (Throwable e) {
                            o5.h0.a(stream, e);
                            throw e;
                        }
                        stream.close();
                        a = f7.t_2.a;
                    }
                } catch (Throwable e) {
                    a = mb.a(e);
                }
                // Gives false only when a holds a kotlin.Result.Failure, which happens only when
                // something was caught above.
                return Boolean.valueOf(!(a instanceof kotlin.Result.Failure));
            default:
                // Reads the uri as text and imports it; returns the store's result, or -1 on failure.
                coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                Object coroutineSingletons2 = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                Object obj2;
                try {
                    String text;
                    InputStream stream = this.$context.getContentResolver().openInputStream(this.$uri);
                    // A null stream is read as empty text, and that text is still passed to
                    // importEntries.
                    if (stream == null) {
                        text = "";
                    } else {
                        try {
                            // The whole stream is read through o5.g0.a and decoded with sa.a_2.a
                            // first. A read error is rethrown before importEntries is called.
                            text = new String(o5.g0.a(stream), sa.a_2.a);
                        } catch (Throwable e) {
                            o5.h0.a(stream, e);
                            throw e;
                        }
                        stream.close();
                    }
                    obj2 = new Integer(this.$store.importEntries(text, this.$gameId));
                } catch (Throwable e) {
                    obj2 = mb.a(e);
                }
                // Failures from opening, reading or importEntries all end here as -1. Otherwise
                // the Integer from importEntries is returned unchanged.
                if (obj2 instanceof kotlin.Result.Failure) {
                    obj2 = new Integer(-1);
                }
                return obj2;
        }
    }
}
