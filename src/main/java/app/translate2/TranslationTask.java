package app.translate2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.cyrarex.App;

// The downloads screen's pack import from a picked file (ImportPickerHandler) as a job to launch: importModelPack.
public final class TranslationTask extends l7.i_2 implements u7.n_2 {
    final TimeSummary pack;
    final Context context;
    final Uri uri;
    final String defaultError;
    final App app;
    final Object progress;
    final Object version;
    final Object error;
    int label;

    public TranslationTask(TimeSummary pack, Context context, Uri uri, String defaultError, App app, Object progress,
            Object version, Object error, j7.c_2 completion) {
        super(2, completion);
        this.pack = pack;
        this.context = context;
        this.uri = uri;
        this.defaultError = defaultError;
        this.app = app;
        this.progress = progress;
        this.version = version;
        this.error = error;
    }

    @Override
    public j7.c_2 create(Object value, j7.c_2 completion) {
        return new TranslationTask(pack, context, uri, defaultError, app, progress, version, error, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TranslationTask) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = TranslationTaskKt.importModelPack(pack, context, uri, defaultError, app, (MutableState) progress,
                    (MutableIntState) version, (MutableState) error, this);
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
