// Stand-in: androidx.activity.ComponentActivity with activity-compose's setContent: the activity hosts one stand-in
// composition (androidx.compose.runtime.Composition) whose tree is what the screen shows; back goes to BackHandler first.
// f is its LifecycleRegistry, moved by onCreate..onDestroy; results (activity results and permission requests) go to the
// callback registered for their request code (registerResult).
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.compose.runtime.Composition;
import androidx.lifecycle.Lifecycle;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public class ComponentActivity extends Activity implements androidx.lifecycle.LifecycleOwner {
    private Composition composition;
    public final androidx.lifecycle.x_2 f = new androidx.lifecycle.x_2(this);
    private final Map<Integer, Function2> results = new HashMap<>();
    private int nextRequestCode = 0xCA00;

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }

    // A callback of (resultCode, data) gets the result of the request code it is registered under.
    public int registerResult(Function2 callback) {
        results.put(++nextRequestCode, callback);
        return nextRequestCode;
    }

    public void unregisterResult(int requestCode) {
        results.remove(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Function2 callback = results.get(requestCode);
        if (callback != null) {
            callback.invoke(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Function2 callback = results.get(requestCode);
        if (callback != null) {
            callback.invoke(RESULT_OK,
                    new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        f.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    public void setContent(Function2 content) {
        if (composition == null) {
            composition = new Composition(this);
        }
        composition.setContent(content);
    }

    public Composition getComposition() {
        return composition;
    }

    @Override
    public void onBackPressed() {
        if (composition == null || !composition.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        f.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (composition != null) {
            composition.dispose();
        }
        super.onDestroy();
    }
}
