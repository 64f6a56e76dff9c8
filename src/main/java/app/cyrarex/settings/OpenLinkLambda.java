package app.cyrarex.settings;

import kotlin.jvm.functions.Function3;

/** Content of SiteCatalog.openWebsiteLink's section: the "where do you read" card (SettingsRowContent2). */
public final class OpenLinkLambda implements Function3 {
    public final String origin;
    public final u7.k_2 onClick;
    public final String url;
    public final int kind;

    public OpenLinkLambda(String origin, u7.k_2 onClick, String url, int kind) {
        this.origin = origin;
        this.onClick = onClick;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            default:
                return new SettingsRowContent2(origin, onClick, url, kind).invoke(scope, composerArg, changedArg);
        }
    }
}
