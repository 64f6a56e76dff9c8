package app.cyrarex.settings;

import app.cyrarex.App;

// The downloads screen's pack groups: GroupContent2 (AI packs when the app comes first, comic packs otherwise).
public final class DownloadActionLambda implements u7.k_2 {
    public final GroupContent2 group;

    public DownloadActionLambda(App app, Object version, Object filePack, Object progress, Object picker, Object scope,
            String failed, Object error) {
        this.group = new GroupContent2(app, (m0.d1_2) version, (m0.z0_2) filePack, (m0.z0_2) progress, (c.i_2) picker,
                (ya.c_2) scope, failed, (m0.z0_2) error);
    }

    public DownloadActionLambda(Object version, App app, Object filePack, Object progress, Object picker, Object scope,
            String failed, Object error) {
        this.group = new GroupContent2((m0.d1_2) version, app, (m0.z0_2) filePack, (m0.z0_2) progress, (c.i_2) picker,
                (ya.c_2) scope, failed, (m0.z0_2) error);
    }

    @Override
    public final Object F(Object group) {
        return this.group.F(group);
    }
}
