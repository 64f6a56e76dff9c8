package dialogs;

import app.cyrarex.R;
import app.cyrarex.settings.SettingsComponents;
import app.cyrarex.settings.SiteCatalog;

import java.util.List;

/** Composable lambdas: 4 the languages list's "show all" row, others recompose SiteCatalog.showConfirmDialog. */
public final class ConfirmDialogLambda implements u7.n_2 {
    public final Object first;
    public final Object second;
    public final int kind;
    public final int changed;

    public ConfirmDialogLambda(u7.a_2 onGo, u7.a_2 onDismiss, int changed) {
        this.first = onGo;
        this.second = onDismiss;
        this.kind = 0;
        this.changed = changed;
    }

    public ConfirmDialogLambda(Object first, int kind, Object second) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m0.q_2 composer = (m0.q_2) composerArg;
        switch (kind) {
            case 4: {
                int count = ((List) first).size();
                m0.z0_2 showAll = (m0.z0_2) second;
                SettingsComponents.textButton(h5.a_2.a(R.plurals.languages_show_all, count, new Object[] {count}, composer),
                        0L, (kotlin.jvm.functions.Function0<Object>) () -> {
                            showAll.setValue(Boolean.TRUE);
                            return f7.t_2.a;
                        }, composer, 0, 2);
                return f7.t_2.a;
            }
            default:
                SiteCatalog.showConfirmDialog((u7.a_2) first, (u7.a_2) second, composer, m0.d_2.S(changed | 1));
                return f7.t_2.a;
        }
    }
}
