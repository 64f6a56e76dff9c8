/*
 * Starts the first automatic language download at most once, for as long as the
 * "autoDownloadTried" flag stays stored in the "ui_state" preferences. It only acts when the
 * installed-language state has a value, there are downloadable languages and none is selected yet.
 * It then sets the flag and passes languagesToDownload to SettingsComponents.startDownloads.
 * create copies the captured values into a fresh instance tied to the new continuation, and invoke
 * runs that copy's invokeSuspend directly, so the body has no suspension point.
 */
package app.cyrarex.settings;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.core.ResultUtils;
import f7.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import l7.SuspendLambda;
import m0.ObservableState;
import kotlinx.coroutines.CoroutineScope;
import u7.Function2;
import v7.Intrinsics;

public final class AutoDownloadLanguages extends SuspendLambda implements u7.n_2 {

    public final ArrayList downloadableLanguages;

    public final boolean hasSelectedLanguage;

    public final Context appContext;

    public final ObservableState installedLanguages;

    public final List languagesToDownload;

    public AutoDownloadLanguages(ArrayList downloadableLanguages, boolean hasSelectedLanguage, Context appContext, ObservableState installedLanguages, List languagesToDownload, Continuation completion) {
        // The arity 2 matches the two arguments, scope and continuation, that invoke receives.
        super(2, completion);
        this.downloadableLanguages = downloadableLanguages;
        this.hasSelectedLanguage = hasSelectedLanguage;
        this.appContext = appContext;
        this.installedLanguages = installedLanguages;
        this.languagesToDownload = languagesToDownload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AutoDownloadLanguages task = new AutoDownloadLanguages(this.downloadableLanguages, this.hasSelectedLanguage, this.appContext, this.installedLanguages, this.languagesToDownload, completion);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AutoDownloadLanguages) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED_SENTINEL = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result; since nothing suspends, this only
        // checks the initial value.
        ResultUtils.throwOnFailure(obj);

        // A null installed state, an empty download list or an existing selection returns without
        // touching the flag, so a later run can still try.
        if ((this.installedLanguages.getValue() != null) && !this.downloadableLanguages.isEmpty() && !this.hasSelectedLanguage) {
            TextPair catalogEntry = SiteCatalog.mangaPlus;
            Context context = this.appContext;
            Intrinsics.checkNotNullParameter("context", context);
            boolean value = context.getSharedPreferences("ui_state", 0).getBoolean("autoDownloadTried", false);
            if (!value) {
                // The flag is written before downloads start, so a throw from startDownloads or a
                // killed process still counts as the one attempt; apply() persists asynchronously.
                context.getSharedPreferences("ui_state", 0).edit().putBoolean("autoDownloadTried", true).apply();
                SettingsComponents.startDownloads(this.appContext, this.languagesToDownload);
            }
        }
        return Unit.INSTANCE;
    }
}
