// Stand-in: activity-compose's ManagedActivityResultLauncher under an invented name, the object of every launcher alias:
// registered with its host ComponentActivity while it is in the composition; a(input) starts the contract's Intent
// (or requests the permission) for its request code, and the result goes, parsed, to the current callback.
package app.activity;

import android.content.pm.PackageManager;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.RememberObserver;
import contracts.PickerContract;
import kotlin.jvm.functions.Function1;

public class ActivityLauncher<I> extends launch.ResultLauncher<I> implements RememberObserver {
    private final ComponentActivity activity;
    public PickerContract contract;
    public Function1 callback;
    private int requestCode = -1;

    public ActivityLauncher(ComponentActivity activity, PickerContract contract, Function1 callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public void a(I input) {
        if (requestCode < 0) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        if (contract.kind != 3) {
            activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
        } else if (activity.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(Boolean.TRUE);
        } else {
            activity.requestPermissions(new String[] {(String) input}, requestCode);
        }
    }

    @Override
    public void onRemembered() {
        requestCode = activity.registerResult((resultCode, data) -> {
            callback.invoke(contract.parseResult((Integer) resultCode, (android.content.Intent) data));
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onForgotten() {
        activity.unregisterResult(requestCode);
        requestCode = -1;
    }
}
