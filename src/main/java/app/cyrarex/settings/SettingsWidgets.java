package app.cyrarex.settings;

import kotlin.jvm.functions.Function0;

// Kit composables under the names the AI bridge row uses (see SettingsComponents).
public abstract class SettingsWidgets {
    public static void ProgressRow(Float fraction, long color, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.ProgressBar(fraction, color, c, changed, defaults);
    }

    public static void ActionButton(String label, boolean primary, long color, boolean enabled, boolean danger,
            y0.o_2 modifier, Function0 onClick, m0.q_2 c, int changed, int defaults) {
        SettingsComponents.actionButton(label, primary, color, enabled, danger, modifier, onClick, c, changed, defaults);
    }
}
