package app.cyrarex.settings;

import app.cyrarex.R;

/** The buttons of SiteCatalog's dialog: 10 try the site, 11 cancel. */
public final class ActionButtonLambda implements u7.n_2 {
    public final u7.a_2 action;
    public final int kind;

    public ActionButtonLambda(u7.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m0.q_2 composer = (m0.q_2) composerArg;
        int label;
        switch (kind) {
            case 10:
                label = R.string.read_try;
                break;
            default:
                label = R.string.cancel;
                break;
        }
        SettingsComponents.textButton(h5.a_2.b(label, composer), 0L, action, composer, 0, 2);
        return f7.t_2.a;
    }
}
