// Stand-in: activity-compose's rememberLauncherForActivityResult (an R8/Compose helper in an app package): a launcher
// for the composition's host ComponentActivity, remembered, with the latest contract and callback.
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.ComponentActivity;
import app.activity.ActivityLauncher;
import contracts.PickerContract;
import kotlin.jvm.functions.Function1;

public final class ActivityLaunchers {
    private ActivityLaunchers() {
    }

    public static ActivityLauncher rememberLauncher(PickerContract contract, Function1 onResult, m0.q_2 composer,
            int changed) {
        Object launcher = composer.G();
        if (launcher == m0.l_2.a) {
            launcher = new ActivityLauncher(host(composer.getComposition().getContext()), contract, onResult);
            composer.a0(launcher);
        }
        ActivityLauncher current = (ActivityLauncher) launcher;
        current.contract = contract;
        current.callback = onResult;
        return current;
    }

    private static ComponentActivity host(Context context) {
        while (!(context instanceof ComponentActivity)) {
            if (!(context instanceof ContextWrapper)) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ComponentActivity) context;
    }
}
