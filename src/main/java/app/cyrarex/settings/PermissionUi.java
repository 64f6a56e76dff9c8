package app.cyrarex.settings;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

// The picture of a permission in the system list: the app's name with its switch (on when granted).
public abstract class PermissionUi {
    public static void Content(y0.o_2 modifier, m0.q_2 c, int changed) {
        Context context = (Context) c.k(AndroidCompositionLocals_androidKt.b);
        SettingsComponents.open(c, -1961373305, "card", modifier);
        StepRow(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), true, c, 0);
        SettingsComponents.close(c);
    }

    public static void StepRow(String step, boolean granted, m0.q_2 c, int changed) {
        SettingsComponents.open(c, 1228571203, "row", null);
        OnboardingScreen.StepText(step, c, 0);
        StatusIndicator(granted, c, 0);
        SettingsComponents.close(c);
    }

    /** A switch that only shows a state. */
    public static void StatusIndicator(boolean on, m0.q_2 c, int changed) {
        SettingsComponents.toggle(on, 0L, false, c, 0, 6);
    }
}
