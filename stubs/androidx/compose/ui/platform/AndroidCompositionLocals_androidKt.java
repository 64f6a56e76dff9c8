// Stand-in: androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its R8 field names: b = LocalContext
// (default: the composition's context), f = LocalView (default: the activity's decor view, else one View of the
// context, the same for the life of the composition).
package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionLocal;
import java.util.Map;
import java.util.WeakHashMap;

public final class AndroidCompositionLocals_androidKt {
    private static final Map<Composition, View> views = new WeakHashMap<>();

    public static final CompositionLocal b = new CompositionLocal(Composition::getContext);
    public static final CompositionLocal f = new CompositionLocal(AndroidCompositionLocals_androidKt::viewOf);

    private static View viewOf(Composition composition) {
        Context context = composition.getContext();
        if (context instanceof Activity && ((Activity) context).getWindow() != null) {
            return ((Activity) context).getWindow().getDecorView();
        }
        return views.computeIfAbsent(composition, c -> new View(context));
    }
}
