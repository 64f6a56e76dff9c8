package app.translate;

import app.translate2.ScreenCapture;

// Posted work of the capture; kind 8: the display changed, so take the screen size again.
public final class RebuildTask implements Runnable {
    public final int kind;
    public final Object target;

    public RebuildTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
            default:
                ScreenCapture capture = (ScreenCapture) this.target;
                if (capture.refreshSize() && capture.resizeCallback != null) {
                    capture.resizeCallback.onResized(capture.frameWidth, capture.frameHeight, "display changed");
                }
                return;
        }
    }
}
