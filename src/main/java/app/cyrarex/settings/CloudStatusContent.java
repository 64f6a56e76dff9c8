package app.cyrarex.settings;

import app.cyrarex.App;
import app.cyrarex.R;
import app.translate2.CloudStatusCheck;

// The cloud status notice's "Retry": checks the cloud service again (CloudStatusCheck), "checking" meanwhile.
public final class CloudStatusContent implements u7.o_2 {
    public final ya.c_2 scope;
    public final App app;
    public final m0.z0_2 checking;
    public final m0.z0_2 status;

    public CloudStatusContent(ya.c_2 scope, App app, m0.z0_2 checking, m0.z0_2 status) {
        this.scope = scope;
        this.app = app;
        this.checking = checking;
        this.status = status;
    }

    @Override
    public final Object o(Object notice, Object composer, Object changed) {
        m0.q_2 c = (m0.q_2) composer;
        SettingsComponents.textButton(h5.a_2.b(R.string.retry, c), 0L, (kotlin.jvm.functions.Function0<Object>) () -> {
            if (!(Boolean) checking.getValue()) {
                ta.v_2.p(scope, null, new CloudStatusCheck(m0.d_2.I(Boolean.TRUE, m0.t0_2.k), scope, checking, app,
                        status, null), 3);
            }
            return f7.t_2.a;
        }, c, 0, 2);
        return f7.t_2.a;
    }
}
