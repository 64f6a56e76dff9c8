// Stand-in: a frame callback of androidx.compose.ui.platform.AndroidUiFrameClock under an invented name.
package state;

public interface FrameTask extends android.view.Choreographer.FrameCallback {
}
