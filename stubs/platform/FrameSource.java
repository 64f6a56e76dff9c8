// Stand-in: androidx.compose.ui.platform.CompositionLocalsKt under an invented name: localDensity = LocalDensity
// (default: the density of the composition's context).
package platform;

import androidx.compose.runtime.CompositionLocal;
import density.ScreenDensity;

public final class FrameSource {
    public static final CompositionLocal localDensity = new CompositionLocal(
            c -> new ScreenDensity(c.getContext().getResources().getDisplayMetrics().density));
}
