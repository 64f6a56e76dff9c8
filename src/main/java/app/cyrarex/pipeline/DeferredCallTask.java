/*
 * Runnable that calls dismiss on the captured OverlayController when run; both classId branches do
 * the same thing, so the id does not change the outcome.
 */
package app.cyrarex.pipeline;

public final class DeferredCallTask implements Runnable {
    public final int classId;
    public final OverlayController target;

    public DeferredCallTask(OverlayController overlayController, int i) {
        this.classId = i;
        this.target = overlayController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        OverlayController overlayController = this.target;
        switch (i) {
            case 0:
                overlayController.dismiss();
                return;
            default:
                overlayController.dismiss();
                return;
        }
    }
}
