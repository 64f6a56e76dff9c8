package app.cyrarex.pipeline;

import app.cyrarex.settings.SettingsComponents;
import app.cyrarex.settings.TextPair;
import app.translate2.TextOption;
import glossary.GlossaryEntry;
import kotlin.Unit;

// One row of a settings list group (DispatchLambda's groups): kind 2 a glossary entry (opens it for editing), kind 3 an
// option (chosen through the callback), kind 7 a comic site (opened through the callback).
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
            case 3: {
                TextOption option = (TextOption) item;
                SettingsComponents.NavigationRow(option.label, null, () -> ((u7.k_2) target).F(option), c, 0, 0);
                break;
            }
            default: {
                TextPair site = (TextPair) item;
                SettingsComponents.NavigationRow(site.first, site.second, () -> ((u7.k_2) target).F(site), c, 0, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
