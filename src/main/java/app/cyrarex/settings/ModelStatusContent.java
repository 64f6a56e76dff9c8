/*
 * Composes the settings card for one model entry. It joins pkg and component into a key, looks up
 * the entry's enabled flag, median and installed values in three map states, and asks the app's
 * model manager whether the entry is available. All of this goes to an EngineModelRow inside
 * ActionButtons.settingsCard. The enabled flag falls back to the manager's default when the map
 * has no entry. Availability is cached in a composer slot and refreshed when the key, the enabled
 * flag or the trigger counter changes.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.App;

import java.util.Map;

/** Settings card content for one model entry, keyed by "pkg>component". */
public final class ModelStatusContent implements u7.n_2 {

    public final String pkg;

    public final String component;

    public final App app;

    public final m0.z0_2 enabledMap;

    /**
     * Bumping this counter forces a fresh availability check without changing the key or the flag.
     */
    public final m0.d1_2 trigger;

    public final m0.z0_2 floatMap;

    public final m0.z0_2 longMap;

    public final ya.c_2 scope;

    public final Context context;

    public final String key;

    public final m0.z0_2 rowState;

    public ModelStatusContent(String pkg, String component, App app, m0.z0_2 enabledMap, m0.d1_2 trigger,
            m0.z0_2 floatMap, m0.z0_2 longMap, ya.c_2 scope, Context context, String key, m0.z0_2 rowState) {
        this.pkg = pkg;
        this.component = component;
        this.app = app;
        this.enabledMap = enabledMap;
        this.trigger = trigger;
        this.floatMap = floatMap;
        this.longMap = longMap;
        this.scope = scope;
        this.context = context;
        this.key = key;
        this.rowState = rowState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        m0.q_2 composer = (m0.q_2) o;
        // Skips the body through composer.L() when the masked bits equal 2 and composer.x() allows
        // skipping.
        if ((((Integer) o1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            String pkg = this.pkg;
            String component = this.component;
            String joined = w1.b0_2.a(pkg, ">", component);
            m0.z0_2 enabledMap = this.enabledMap;
            Boolean stored = (Boolean) ((Map) enabledMap.getValue()).get(joined);
            App app = this.app;
            boolean enabled = stored != null ? stored.booleanValue()
                    : app.getModelManager().isEnabledByDefault(pkg, component);
            m0.d1_2 trigger = this.trigger;
            int version = trigger.h();
            boolean keyChanged = composer.f(joined);
            // For example, when trigger goes from 3 to 4 a change is marked and isAvailable runs
            // again, while unchanged inputs reuse the stored Boolean.
            boolean inCompoChange = composer.d(version) | keyChanged | composer.g(enabled);
            Object available = composer.G();
            if (inCompoChange || available == m0.l_2.a) {
                available = app.getModelManager().isAvailable(pkg, component, enabled);
                composer.a0(available);
            }
            boolean ready = (Boolean) available;
            m0.z0_2 floatMap = this.floatMap;
            // Either value is null when its map has no entry for the key, and EngineModelRow
            // receives them as they are.
            Float median = (Float) ((Map) floatMap.getValue()).get(joined);
            m0.z0_2 longMap = this.longMap;
            Long installed = (Long) ((Map) longMap.getValue()).get(joined);
            ActionButtons.settingsCard(u0.f_2.b(379185575, new EngineModelRow(median, ready, scope, app, pkg, component,
                    enabled, context, installed, this.key, joined, rowState, enabledMap, longMap, trigger, floatMap),
                    composer), composer, 6);
        }
        return f7.t_2.a;
    }
}
