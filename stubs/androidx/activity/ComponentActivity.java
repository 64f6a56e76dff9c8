// Stand-in: androidx.activity.ComponentActivity with activity-compose's setContent: the activity hosts one stand-in
// composition (androidx.compose.runtime.Composition) whose tree is what the screen shows; back goes to BackHandler first.
package androidx.activity;

import android.app.Activity;
import androidx.compose.runtime.Composition;
import kotlin.jvm.functions.Function2;

public class ComponentActivity extends Activity {
    private Composition composition;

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
        if (composition != null) {
            composition.dispose();
        }
        super.onDestroy();
    }
}
