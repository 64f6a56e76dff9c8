package app.cyrarex.settings;

import app.cyrarex.App;
import app.cyrarex.R;
import app.translate2.TimeSummary;
import glossary.AppHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The card of a model pack (OverlayContentLambda): its name, its size, and a button that closes it. */
public final class OverlayContentBody implements Function2 {
    public final TimeSummary model;
    public final AppHolder settings;
    public final ya.c_2 scope;
    public final App app;
    public final boolean enabled;
    public final m0.z0_2 textState;
    public final m0.d1_2 dialogState;
    public final m0.z0_2 flagState;
    public final Function1 onDismiss;

    public OverlayContentBody(TimeSummary model, AppHolder settings, ya.c_2 scope, App app, boolean enabled,
            m0.z0_2 textState, m0.d1_2 dialogState, m0.z0_2 flagState, Function1 onDismiss) {
        this.model = model;
        this.settings = settings;
        this.scope = scope;
        this.app = app;
        this.enabled = enabled;
        this.textState = textState;
        this.dialogState = dialogState;
        this.flagState = flagState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        m0.q_2 c = (m0.q_2) obj;
        j0.t2.b(model.displayName(), null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((j0.u2_2) c.k(j0.v2_2.a)).i, c, 0, 0, 65530);
        SettingsComponents.hint(model.getSizeMb() + " MB", null, 0L, c, 0, 6);
        SettingsComponents.textButton(h5.a_2.b(R.string.cancel, c), 0L, () -> onDismiss.invoke(null), c, 0, 2);
        return Unit.INSTANCE;
    }
}
