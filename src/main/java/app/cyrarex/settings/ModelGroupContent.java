/*
 * Fills the model settings group. A status item built from config, sizeBytes, engine and
 * visibleState is always added. A detailed SettingsContent item follows only when the group is
 * expanded and visibleState is true. listState, selectedState, errorState, scope and app reach
 * only the detail item.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import app.translate2.TextOption;
import glossary.AppHolder;

public final class ModelGroupContent implements u7.k_2 {

    public final m0.d1_2 listState;

    public final m0.z0_2 visibleState;

    public final TextOption config;

    public final App app;

    public final AppHolder engine;

    public final boolean expanded;

    public final m0.z0_2 selectedState;

    public final ya.c_2 scope;

    public final m0.z0_2 errorState;

    public final long sizeBytes;

    public ModelGroupContent(final boolean expanded, final TextOption config, final long sizeBytes, final AppHolder engine, final m0.z0_2 visibleState, final ya.c_2 scope, final App app, final m0.z0_2 selectedState, final m0.z0_2 errorState, final m0.d1_2 listState) {
        this.expanded = expanded;
        this.config = config;
        this.sizeBytes = sizeBytes;
        this.engine = engine;
        this.visibleState = visibleState;
        this.scope = scope;
        this.app = app;
        this.selectedState = selectedState;
        this.errorState = errorState;
        this.listState = listState;
    }

    @Override
    public final Object F(final Object o) {
        v7.j_2.e("$this$Group", (Decoder) o);
        ((Decoder) o).item(new u0.a_2(954094710, true, new AiStatusContent(this.config, this.sizeBytes, this.engine, this.visibleState)));
        // Both conditions must hold. expanded is fixed at construction, while visibleState is read
        // each time F runs, so the detail item depends on that state's value at that moment.
        if (this.expanded && (boolean)this.visibleState.getValue()) {
            ((Decoder) o).item(new u0.a_2(1328613585, true, new SettingsContent(this.sizeBytes, this.scope, this.app, this.selectedState, this.errorState, this.listState)));
        }
        return f7.t_2.a;
    }
}
