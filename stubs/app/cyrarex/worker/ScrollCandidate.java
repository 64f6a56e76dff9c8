// Stand-in: androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (node, depth, viewport, coordinates) under the
// name the R8 output filed it by.
package app.cyrarex.worker;

public final class ScrollCandidate {
    public final semantics.SemanticNode node;
    public final int depth;
    public final unit.IntRect viewportBoundsInWindow;
    public final layout.NodeCoordinator coordinates;

    public ScrollCandidate(semantics.SemanticNode node, int depth, unit.IntRect viewport, layout.NodeCoordinator coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewport;
        this.coordinates = coordinates;
    }
}
