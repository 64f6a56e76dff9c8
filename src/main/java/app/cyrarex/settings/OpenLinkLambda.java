package app.cyrarex.settings;

import kotlin.jvm.functions.Function3;

/** Content of SiteCatalog.openWebsiteLink's section: the app's website as a link. */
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
        m0.q_2 composer = (m0.q_2) composerArg;
        switch (kind) {
            default:
                String label = sa.i_2.B(url, "https://");
                SettingsComponents.textButton(label, 0L, (kotlin.jvm.functions.Function0<Object>) () -> onClick.F(url), composer, 0, 2);
                return f7.t_2.a;
        }
    }
}
