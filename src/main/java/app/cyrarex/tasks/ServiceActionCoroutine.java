package app.cyrarex.tasks;

import android.content.Intent;

import app.core.mb;
import app.cyrarex.overlay.TranslateService;
import app.cyrarex.ui.BrowserActivity;

/**
 * Starts the translate service from a screen. Kind 5: from the in-app browser, whose window is attached for capture
 * (TextUtils2.attachWebView): ACTION_START without projection data makes the service read that window.
 */
public final class ServiceActionCoroutine extends l7.i_2 implements u7.n_2 {
    public final Object target;
    public final int kind;

    public ServiceActionCoroutine(Object target, j7.c_2 completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final j7.c_2 create(Object value, j7.c_2 completion) {
        return new ServiceActionCoroutine(target, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServiceActionCoroutine) create(scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(f7.t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mb.b(result);
        switch (kind) {
            default: {
                BrowserActivity activity = (BrowserActivity) target;
                if (!(boolean) TranslateService.running.getValue() && !activity.isEnded()) {
                    activity.startForegroundService(new Intent(activity, TranslateService.class)
                            .setAction(TranslateService.ACTION_START));
                }
                return f7.t_2.a;
            }
        }
    }
}
