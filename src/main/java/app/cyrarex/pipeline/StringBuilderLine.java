package app.cyrarex.pipeline;

import app.cyrarex.settings.SettingsComponents;
import glossary.GlossaryEntry;
import kotlin.Unit;

// One row of a settings list group (DispatchLambda's groups): kind 2 a glossary entry (opens it for editing), kind 3 the
// missing AI pack (leads to the downloads), kind 7 a comic site (opened through the callback).
public final class StringBuilderLine implements u7.n_2 {
    public final Object item;
    public final int kind;
    public final Object target;

    public StringBuilderLine(Object item, int kind, Object target) {
        this.item = item;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        m0.q_2 c = (m0.q_2) composer;
        switch (kind) {
            case 2: {
                GlossaryEntry entry = (GlossaryEntry) item;
                SettingsComponents.NavigationRow(entry.source, entry.target, () -> {
                    ((m0.z0_2) target).setValue(entry);
                    return Unit.INSTANCE;
                }, c, 0, 0);
                break;
            }
            default: {
                // OverlayComposable holds these rows under the same kinds
                return new OverlayComposable(item, kind, target).invoke(c, changed);
            }
        }
        return Unit.INSTANCE;
    }
}
