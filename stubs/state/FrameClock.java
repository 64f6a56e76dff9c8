// Stand-in: androidx.compose.ui.platform.AndroidUiFrameClock under an invented name (choreographer = the main
// thread's Choreographer, reached when used).
package state;

public class FrameClock {
    public static final Frames choreographer = new Frames();

    public static final class Frames {
        public void removeFrameCallback(FrameTask task) {
            android.view.Choreographer.getInstance().removeFrameCallback(task);
        }
    }
}
