package app.cyrarex.settings;

import android.content.Context;
import app.cyrarex.App;

// The downloads screen's "other" group: ListContent kind 0 (the background model and the languages row).
public final class OtherActionLambda implements u7.k_2 {
    public final ListContent group;

    public OtherActionLambda(app.translate2.Intensity tier, Object version, App app, Object progress, Object picker,
            Object scope, String failed, Context context, Object error, kotlin.jvm.functions.Function1 nav) {
        this.group = new ListContent(tier, (m0.d1_2) version, app, (m0.z0_2) progress, (c.i_2) picker, (ya.c_2) scope,
                failed, context, (m0.z0_2) error, SettingsComponents.callback(nav));
    }

    @Override
    public final Object F(Object group) {
        return this.group.F(group);
    }
}
