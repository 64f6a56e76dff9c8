// Stand-in: androidx.compose.foundation.gestures.ContentInViewNode under an invented name: its queued requests, its
// scroll state and flags. The stand-in lays nothing out, so a scroll moves nothing and requests just end.
package gestures;

public class ViewportNode {
    public final Requests requests = new Requests();
    public final ScrollState scrollState = new ScrollState();
    public boolean animating;
    public boolean pending;

    public static class Requests {
        public void resumeAll() {
        }

        public void cancelAll(Throwable cause) {
        }
    }

    public static class ScrollState {
        public void scroll(mutation.MutationPriority priority, Object block) {
        }
    }
}
