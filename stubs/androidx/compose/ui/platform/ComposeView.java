// Stand-in: androidx.compose.ui.platform.ComposeView: a view (for overlay windows) that hosts one stand-in composition.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.compose.runtime.Composition;
import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    private final Composition composition;

    public ComposeView(Context context) {
        super(context);
        composition = new Composition(context);
    }

    public void setContent(Function2 content) {
        composition.setContent(content);
    }

    public Composition getComposition() {
        return composition;
    }

    public void disposeComposition() {
        composition.dispose();
    }
}
