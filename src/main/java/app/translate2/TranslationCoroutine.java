package app.translate2;

import android.content.Context;
import android.net.Uri;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.cyrarex.App;
import app.cyrarex.pipeline.OverlayController;

// The jobs its callers launch under this one name, each a suspend function of TranslationCoroutine.kt:
// kind 0 the input-field translation (ClickHandler kind 3), kind 1 the background net's install from a picked file
// (GroupContentLambda kind 1), kind 2 the background net's benchmark (StartTranslationAction).
public final class TranslationCoroutine extends l7.i_2 implements u7.n_2 {
    final int kind;
    final Object[] args;
    int label;

    TranslationCoroutine(int kind, Object[] args, j7.c_2 completion) {
        super(2, completion);
        this.kind = kind;
        this.args = args;
    }

    public TranslationCoroutine(App app, OverlayController controller, AccessibilityNodeInfo node, String text, j7.c_2 completion) {
        this(0, new Object[]{app, controller, node, text}, completion);
    }

    public TranslationCoroutine(Context context, Uri uri, String failedMessage, App app, Object pendingFile,
            Object reloadCount, Object errorText, j7.c_2 completion) {
        this(1, new Object[]{context, uri, failedMessage, app, pendingFile, reloadCount, errorText}, completion);
    }

    public TranslationCoroutine(glossary.AppHolder settings, String unavailableMessage, Intensity profile, App app,
            Object running, Object benchmarkMs, Object status, Object enabled, j7.c_2 completion) {
        this(2, new Object[]{settings, unavailableMessage, profile, app, running, benchmarkMs, status, enabled}, completion);
    }

    @Override
    public j7.c_2 create(Object value, j7.c_2 completion) {
        return new TranslationCoroutine(kind, args, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TranslationCoroutine) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object[] a = args;
            Object done;
            if (kind == 0) {
                done = TranslationCoroutineKt.translateInputField((App) a[0], (OverlayController) a[1],
                        (AccessibilityNodeInfo) a[2], (String) a[3], this);
            } else if (kind == 1) {
                done = TranslationCoroutineKt.importBackgroundNet((Context) a[0], (Uri) a[1], (String) a[2], (App) a[3],
                        (MutableState) a[4], (MutableIntState) a[5], (MutableState) a[6], this);
            } else {
                done = TranslationCoroutineKt.runBackgroundNetBenchmark((glossary.AppHolder) a[0], (String) a[1],
                        (Intensity) a[2], (App) a[3], (MutableState) a[4], (MutableIntState) a[5], (MutableState) a[6],
                        (MutableState) a[7], this);
            }
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
