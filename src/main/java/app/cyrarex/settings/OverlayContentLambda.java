/*
 * Wraps an overlay's content in the shared container. invoke either skips, or builds an
 * OverlayContentBody from all nine captured values and passes it, keyed by a fixed integer through
 * u0.f_2.b, to ActionButtons.contentContainer.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.translate2.TimeSummary;
import glossary.AppHolder;

public final class OverlayContentLambda implements Function2 {
    public final TimeSummary model;
    public final AppHolder settings;
    public final ya.c_2 scope;
    public final App app;
    public final boolean enabled;
    public final m0.z0_2 textState;
    public final m0.d1_2 dialogState;
    public final m0.z0_2 flagState;
    public final Function1 onDismiss;

    public OverlayContentLambda(TimeSummary model, AppHolder settings, ya.c_2 scope, App app, boolean enabled, m0.z0_2 textState, m0.d1_2 dialogState, m0.z0_2 flagState, Function1 onDismiss) {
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
    public final Object invoke(Object p0, Object p1) {
        m0.q_2 composer = (m0.q_2) p0;
        // This path skips only when the low two bits of the Integer equal 2 and composer.x() is
        // true, and then calls composer.L(). Otherwise a new body object is built from the current
        // field values.
        if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        ActionButtons.contentContainer(u0.f_2.b(1303604614, new OverlayContentBody(this.model, this.settings, this.scope, this.app, this.enabled, this.textState, this.dialogState, this.flagState, this.onDismiss), composer), composer, 6);
        return Unit.INSTANCE;
    }
}
