/*
 * Defers one call on a MiganInpainter: running it calls unloadModel when kind is 0 and
 * releaseModel for any other kind.
 */
package app.translate2;

public final class DeferredCall implements Runnable {

    public final int kind;
    public final MiganInpainter target;

    public DeferredCall(MiganInpainter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.unloadModel();
                return;
            default:
                this.target.releaseModel();
                return;
        }
    }
}
