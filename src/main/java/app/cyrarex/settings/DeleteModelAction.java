package app.cyrarex.settings;

import android.content.Context;
import app.cyrarex.App;

// A language pair's Delete (EngineModelRow): ProfileLaunchAction under the name the row gives it (ProfileLaunchBody).
public final class DeleteModelAction implements u7.a_2 {
    public final ProfileLaunchAction action;

    public DeleteModelAction(ya.c_2 scope, App app, String source, String target, boolean compact, Context context,
            m0.d1_2 version) {
        this.action = new ProfileLaunchAction(scope, app, source, target, compact, context, version);
    }

    @Override
    public final Object g() {
        return action.g();
    }
}
