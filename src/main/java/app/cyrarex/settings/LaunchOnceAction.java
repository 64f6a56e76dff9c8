/*
 * Click action that guards each ActivationTask launch with the shared running holder. The task is
 * given the same running and error holders together with the input, result and status holders, the
 * settings, the app, the text and the enabled flag. It is started through ta.v_2.p on the stored
 * scope.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import glossary.AppHolder;

/** Starts the activation task unless one is already running; the running
 *  flag is set and the previous error cleared before launching. */
public final class LaunchOnceAction implements u7.a_2 {
    public final ya.c_2 scope;
    public final m0.z0_2 running;
    public final m0.z0_2 error;
    public final App app;
    public final boolean enabled;
    public final m0.z0_2 inputState;
    public final AppHolder settings;
    public final m0.z0_2 resultState;
    public final String text;
    public final m0.z0_2 statusState;

    public LaunchOnceAction(final ya.c_2 scope, final m0.z0_2 running, final m0.z0_2 error, final App app,
            final boolean enabled, final m0.z0_2 inputState, final AppHolder settings, final m0.z0_2 resultState,
            final String text, final m0.z0_2 statusState) {
        this.scope = scope;
        this.running = running;
        this.error = error;
        this.app = app;
        this.enabled = enabled;
        this.inputState = inputState;
        this.settings = settings;
        this.resultState = resultState;
        this.text = text;
        this.statusState = statusState;
    }

    @Override
    public final Object g() {
        final m0.z0_2 running = this.running;
        // The cast unboxes, so the running holder must hold a non-null Boolean; a null value
        // throws here.
        if (!((Boolean) running.getValue()).booleanValue()) {
            // The flag is set before launching, so a second click while it is still true returns
            // without creating another task.
            running.setValue(Boolean.TRUE);
            final m0.z0_2 error = this.error;
            error.setValue(null);
            final ActivationTask task = new ActivationTask(this.app, running, this.enabled, this.inputState, this.settings, this.resultState, this.text, error, this.statusState, null);
            ta.v_2.p(this.scope, null, task, 3);
        }
        return f7.t_2.a;
    }
}
