/*
 * Wraps a profile launch as a no-argument callback: each invoke builds a new ProfileLaunchBody
 * from the captured app, profile key, label, enabled flag, context and state, hands it with the
 * stored scope to ta.v_2.p, and returns Unit.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.App;

import f7.Unit;
import u7.Function0;

public final class ProfileLaunchAction implements u7.a_2 {
    public final ya.c_2 scope;
    public final App app;
    public final String profileKey;
    public final String label;
    public final boolean enabled;
    public final Context context;
    public final m0.d1_2 state;

    public ProfileLaunchAction(ya.c_2 scope, App app, String profileKey, String label, boolean enabled, Context context, m0.d1_2 state) {
        this.scope = scope;
        this.app = app;
        this.profileKey = profileKey;
        this.label = label;
        this.enabled = enabled;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The body's last constructor argument is always null here.
        ProfileLaunchBody body = new ProfileLaunchBody(this.app, profileKey, label, enabled, context, state, null);
        ta.v_2.p(scope, null, body, 3);
        return Unit.INSTANCE;
    }
}
