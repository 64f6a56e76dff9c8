/*
 * Holds up to seven captured values in generic fields. When g() is called, it casts them according
 * to kind and performs one of six actions: kinds 0, 1 and 4 start a background task, kind 2 saves
 * a glossary entry, kind 3 refreshes permission and preference states, and any other kind starts a
 * translation job. Each constructor fixes which field carries which value, so g() only works when
 * the kind matches the constructor used; the last constructors take kind from the caller. Before
 * work is handed off, the progress, error or busy state shared with the screen is reset.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.provider.Settings;

import app.cyrarex.App;
import glossary.AppHolder;
import glossary.GlossaryDatabase;
import app.cyrarex.tasks.BackgroundTask;
import app.cyrarex.ui.MainActivity;

import app.translate2.SetupStep;
import app.translate2.SetupTracker;
import app.translate2.TimeSummary;
import app.translate2.TranslateJob;
import app.translate2.TranslationEngine;

import java.util.Map;
import java.util.Set;

/**
 * No-argument action shared by several settings screens; {@link #kind}
 * selects which captured values are used and what the action does.
 */
public final class TaskRunner implements u7.a_2 {
    /**
     * Values 0 to 4 pick the matching case in g(), and any other value runs the translation job.
     */
    public final int kind;
    public final Object source;
    public final Object context;
    /**
     * Its meaning depends on kind: progress (0), error (1), entry text (2), translation mode (3),
     * set of pending names (4), busy flag (any other).
     */
    public final m0.z0_2 state;
    public final Object secondState;
    public final Object host;
    /**
     * Integer version counter in kinds 0 to 4. The default kind passes it on to TranslateJob
     * unchanged.
     */
    public final m0.z0_2 counter;
    public final Object key;

    /**
     * Kind 1: model download with a per-model progress map.
     */
    public TaskRunner(TimeSummary source, ta.t_2 context, m0.z0_2 state, m0.z0_2 secondState, App host, m0.d1_2 counter,
            String key) {
        kind = 1;
        this.source = source;
        this.context = context;
        this.state = state;
        this.secondState = secondState;
        this.host = host;
        this.counter = counter;
        this.key = key;
    }

    @Override
    public final Object g() {
        int kind = this.kind;
        m0.z0_2 state = this.state;
        m0.z0_2 counter = this.counter;
        f7.t_2 unit = f7.t_2.a;
        Object context = this.context;
        Object key = this.key;
        Object host = this.host;
        Object secondState = this.secondState;
        Object source = this.source;
        switch (kind) {
            // Progress starts at 0 and the error is cleared before BackgroundTask variant 1 is
            // passed to ta.v_2.p with the scope.
            case 0:
                {
                    ya.c_2 scope = (ya.c_2) source;
                    m0.z0_2 errorState = (m0.z0_2) secondState;
                    App app = (App) host;
                    m0.d1_2 version = (m0.d1_2) counter;
                    String name = (String) key;
                    Context ctx = (Context) context;
                    Float zero = 0.0F;
                    m0.z0_2 progress = this.state;
                    progress.setValue(zero);
                    errorState.setValue(null);
                    ta.v_2.p(scope, null, new BackgroundTask(app, progress, version, name, ctx, errorState, null, 1), 3);
                    return unit;
                }
            case 1:
                {
                    TimeSummary model = (TimeSummary) source;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) context;
                    m0.z0_2 progressMap = (m0.z0_2) secondState;
                    App app = (App) host;
                    m0.d1_2 version = (m0.d1_2) counter;
                    String name = (String) key;
                    m0.z0_2 errorState = this.state;
                    errorState.setValue(null);
                    Map value = (Map) progressMap.getValue();
                    String modelName = model.name;
                    Float zero = 0.0F;
                    // The map state receives what g7.c0_2.g returns for the current map and the
                    // model name paired with 0.0, so this model has a progress entry from the
                    // start.
                    progressMap.setValue(g7.c0_2.g(value, new f7.h(modelName, zero)));
                    ta.v_2.p(scope, null, new BackgroundTask(model, app, progressMap, version, name, errorState, null, 2), 3);
                    return unit;
                }
            case 2:
                {
                    GlossaryDatabase database = (GlossaryDatabase) source;
                    String name = (String) key;
                    AppHolder settings = (AppHolder) host;
                    u7.k_2 onSaved = (u7.k_2) context;
                    m0.z0_2 dialogVisible = (m0.z0_2) secondState;
                    m0.d1_2 version = (m0.d1_2) counter;
                    // Order matters here. The entry is saved first so its id exists, then the
                    // dialog is hidden, the counter goes up by one (for example 3 to 4), and
                    // onSaved receives the id.
                    long id = database.insert(sa.i_2.N((String) state.getValue()).toString(), name,
                            settings.getTargetLang());
                    dialogVisible.setValue(Boolean.FALSE);
                    version.i(version.h() + 1);
                    onSaved.F(id);
                    return unit;
                }
            case 3:
                {
                    AppHolder settings = (AppHolder) source;
                    Context ctx = (Context) context;
                    m0.z0_2 overlayGranted = (m0.z0_2) secondState;
                    m0.z0_2 serviceEnabled = (m0.z0_2) host;
                    m0.z0_2 aiTranslate = (m0.z0_2) key;
                    m0.d1_2 version = (m0.d1_2) counter;
                    // Reloads the values the screen shows from settings and the system:
                    // translation mode, overlay permission, service state and the aiTranslate
                    // preference, which defaults to true when unset.
                    state.setValue(settings.getTranslationMode());
                    overlayGranted.setValue(Settings.canDrawOverlays(ctx));
                    if ((Boolean) overlayGranted.getValue()) {
                        // The OVERLAY setup step is marked complete only when the permission is
                        // granted, and nothing is undone when it is not.
                        SetupTracker.complete(SetupStep.OVERLAY);
                    }
                    int requestCode = MainActivity.REQUEST_CODE;
                    serviceEnabled.setValue(ActionButtons.isServiceEnabled(ctx));
                    aiTranslate.setValue(settings.prefs.getBoolean("aiTranslate", true));
                    // Bumped last, so any reader keyed on the counter sees states that are already
                    // updated.
                    version.i(version.h() + 1);
                    return unit;
                }
            case 4:
                {
                    String name = (String) key;
                    ya.c_2 scope = (ya.c_2) source;
                    App app = (App) host;
                    Context ctx = (Context) context;
                    String label = (String) secondState;
                    m0.d1_2 version = (m0.d1_2) counter;
                    m0.z0_2 pending = this.state;
                    // The name is added to the pending set, using the set returned by g7.g0.c,
                    // before the task starts.
                    pending.setValue(g7.g0.c((Set) pending.getValue(), name));
                    ta.v_2.p(scope, null, new BackgroundTask(name, app, ctx, label, pending, version, null, 3), 3);
                    return unit;
                }
            default:
                {
                    ya.c_2 scope = (ya.c_2) source;
                    m0.z0_2 errorState = (m0.z0_2) secondState;
                    TranslationEngine engine = (TranslationEngine) host;
                    String name = (String) key;
                    u7.k_2 callback = (u7.k_2) context;
                    // Busy is set and the error is cleared before TranslateJob is handed to
                    // ta.v_2.p.
                    Boolean loading = Boolean.TRUE;
                    m0.z0_2 busy = this.state;
                    busy.setValue(loading);
                    errorState.setValue(null);
                    ta.v_2.p(scope, null, new TranslateJob(engine, this.counter, busy, name, callback, errorState, null), 3);
                    return unit;
                }
        }
    }

    /**
     * Kind 2: glossary save. Here state holds the entry text and secondState the dialog
     * visibility.
     */
    public TaskRunner(GlossaryDatabase source, String key, AppHolder host, u7.k_2 context, m0.z0_2 state,
            m0.z0_2 secondState, m0.d1_2 counter) {
        kind = 2;
        this.source = source;
        this.key = key;
        this.host = host;
        this.context = context;
        this.state = state;
        this.secondState = secondState;
        this.counter = counter;
    }

    /**
     * Kind 3: refresh. Here state, secondState, host and key are the four states it rewrites.
     */
    public TaskRunner(AppHolder source, Context context, m0.z0_2 state, m0.z0_2 secondState, m0.z0_2 host,
            m0.z0_2 key, m0.d1_2 counter) {
        kind = 3;
        this.source = source;
        this.context = context;
        this.state = state;
        this.secondState = secondState;
        this.host = host;
        this.key = key;
        this.counter = counter;
    }

    /**
     * Kind 4: pending-set task. Here secondState carries a label String.
     */
    public TaskRunner(String key, ya.c_2 source, m0.z0_2 state, App host, Context context, String secondState,
            m0.d1_2 counter) {
        kind = 4;
        this.key = key;
        this.source = source;
        this.state = state;
        this.host = host;
        this.context = context;
        this.secondState = secondState;
        this.counter = counter;
    }

    /**
     * Used for kind 0 and the default kind. The caller supplies kind, and scope is stored in
     * source.
     */
    public TaskRunner(ya.c_2 scope, m0.z0_2 state, m0.z0_2 secondState, Object host, m0.z0_2 counter, String key,
            Object context, int kind) {
        this.kind = kind;
        source = scope;
        this.state = state;
        this.secondState = secondState;
        this.host = host;
        this.counter = counter;
        this.key = key;
        this.context = context;
    }

    /**
     * Casts scope to ya.c_2 and counter to m0.z0_2, so passing other types throws
     * ClassCastException.
     */
    public TaskRunner(ta.t_2 scope, m0.z0_2 state, m0.z0_2 secondState, Object host, Object counter, String key,
            Object context, int kind) {
        this((ya.c_2) scope, state, secondState, host, (m0.z0_2) counter, key, context, kind);
    }

    /**
     * Converts the Function1 callback with SettingsComponents.callback and then builds a kind 2
     * runner.
     */
    public TaskRunner(GlossaryDatabase source, String key, AppHolder host, kotlin.jvm.functions.Function1 context,
            m0.z0_2 state, m0.z0_2 secondState, m0.d1_2 counter) {
        this(source, key, host, SettingsComponents.callback(context), state, secondState, counter);
    }
}
