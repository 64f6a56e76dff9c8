/*
 * A click callback whose g() runs one of five actions chosen by the action code. The constructors
 * place differently typed objects in the same generic fields, so each constructor's code must
 * match the casts g() applies. Action 3 saves language settings at once. Every other action sets
 * up state and launches a CyraRexTask or TranslationTask through ta.v_2.p on the stored scope.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import app.cyrarex.tasks.CyraRexTask;
import app.cyrarex.worker.TranslationTask;
import app.translate2.LanguageInfo;
import app.translate2.LicenseClient;
import glossary.AppHolder;

import java.util.Set;

public final class ScreenActions implements u7.a_2 {
    // Selects what g() does; set by the constructor used.
    public final int action;
    /**
     * Depending on the action, this holds an App or a LicenseClient.
     */
    public final Object app;
    /**
     * Depending on the action, this holds a counter or a callback.
     */
    public final Object counter;
    /**
     * Depending on the action, this holds a coroutine scope or a LanguageInfo.
     */
    public final Object scope;
    public final m0.z0_2 state;
    /**
     * Depending on the action, this holds a result state, a locale tag or an AppHolder.
     */
    public final Object payload;

    public ScreenActions(ya.c_2 scope, m0.z0_2 state, Object payload, Object app, Object counter, int action) {
        this.action = action;
        this.scope = scope;
        this.state = state;
        this.payload = payload;
        this.app = app;
        this.counter = counter;
    }

    /**
     * For action 3, the LanguageInfo goes in scope and the result state in payload.
     */
    public ScreenActions(App app, LanguageInfo lang, m0.z0_2 state, m0.z0_2 resultState, m0.d1_2 counter) {
        this.action = 3;
        this.app = app;
        this.scope = lang;
        this.state = state;
        this.payload = resultState;
        this.counter = counter;
    }

    public ScreenActions(ya.c_2 scope, m0.z0_2 state, App app, m0.z0_2 payload, m0.d1_2 counter) {
        this.action = 0;
        this.scope = scope;
        this.state = state;
        this.app = app;
        this.payload = payload;
        this.counter = counter;
    }

    // The trial card hands its scope and states under their invented names.
    public ScreenActions(coroutines.AppScope scope, runtime.ObservableState state, Object payload, Object app,
            Object counter, int action) {
        // Arguments that are not those runtime types make these casts throw ClassCastException at
        // construction.
        this((ya.c_2) scope, (m0.z0_2) state, payload, app, counter, action);
    }

    /**
     * For action 1, the locale tag is stored in payload.
     */
    public ScreenActions(String localeTag, ya.c_2 scope, m0.z0_2 state, App app, m0.d1_2 counter) {
        this.action = 1;
        this.payload = localeTag;
        this.scope = scope;
        this.state = state;
        this.app = app;
        this.counter = counter;
    }

    @Override
    public final Object g() {
        switch (this.action) {
            case 0: {
                ta.v_2.p((ya.c_2) this.scope, null, new CyraRexTask(this.state, (App) this.app, (m0.z0_2) this.payload, (m0.d1_2) this.counter, null, 5), 3);
                break;
            }
            case 1: {
                String localeTag = (String) this.payload;
                ya.c_2 scope = (ya.c_2) this.scope;
                App app = (App) this.app;
                m0.d1_2 snapshotKey = (m0.d1_2) this.counter;
                m0.z0_2 state = this.state;
                // The set in state is replaced, from g7.g0.c on the current set and localeTag,
                // before the task is launched, so the UI reflects it before the task runs.
                state.setValue(g7.g0.c((Set) state.getValue(), localeTag));
                ta.v_2.p(scope, null, new CyraRexTask(localeTag, app, state, snapshotKey, null), 3);
                break;
            }
            case 2: {
                ya.c_2 scope = (ya.c_2) this.scope;
                m0.z0_2 resultState = (m0.z0_2) this.payload;
                LicenseClient client = (LicenseClient) this.app;
                u7.k_2 callback = (u7.k_2) this.counter;
                // The busy flag is raised and any old result cleared before launch, so a stale
                // result never shows alongside the new run.
                this.state.setValue(Boolean.TRUE);
                resultState.setValue(null);
                ta.v_2.p(scope, null, new TranslationTask(client, this.state, callback, resultState, null, 6), 3);
                break;
            }
            case 3: {
                App app2 = (App) this.app;
                LanguageInfo lang = (LanguageInfo) this.scope;
                m0.z0_2 resultState = (m0.z0_2) this.payload;
                m0.d1_2 snapshotKey2 = (m0.d1_2) this.counter;
                // The value in state is saved with the language's code and label, then the result
                // is cleared and the counter is raised by one.
                app2.languageSettings().save(lang.code, lang.label, (String) this.state.getValue());
                resultState.setValue(null);
                snapshotKey2.i(snapshotKey2.h() + 1);
                break;
            }
            default: {
                ya.c_2 scope = (ya.c_2) this.scope;
                AppHolder holder = (AppHolder) this.payload;
                App app = (App) this.app;
                m0.d1_2 snapshotKey = (m0.d1_2) this.counter;
                // The busy flag is raised before the task is launched.
                this.state.setValue(Boolean.TRUE);
                ta.v_2.p(scope, null, new TranslationTask(holder, app, this.state, snapshotKey, null, 7), 3);
                break;
            }
        }
        return f7.t_2.a;
    }
}
