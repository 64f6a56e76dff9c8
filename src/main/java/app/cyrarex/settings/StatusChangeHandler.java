package app.cyrarex.settings;

import glossary.AppHolder;

// The welcome's key entry ("I have a key"): the restore card, whose licence becomes the welcome's.
public final class StatusChangeHandler implements u7.k_2 {
    public final boolean hasCloud;
    public final m0.z0_2 license;
    public final AppHolder settings;
    public final m0.z0_2 phoneOnly;

    public StatusChangeHandler(boolean hasCloud, m0.z0_2 license, AppHolder settings, m0.z0_2 phoneOnly) {
        this.hasCloud = hasCloud;
        this.license = license;
        this.settings = settings;
        this.phoneOnly = phoneOnly;
    }

    @Override
    public final Object F(Object group) {
        ((ContentGroup) group).addItem(new u0.a_2(-1406526421, true, (kotlin.jvm.functions.Function2) (c, changed) -> {
            SettingsComponents.restoreButton(new SetValueCallback(this.license, 12), (m0.q_2) c, 0);
            return f7.t_2.a;
        }));
        return f7.t_2.a;
    }
}
