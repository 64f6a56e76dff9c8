// Stand-in: androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds under an invented name.
package nodes;

public final class NodeEntry {
    public final semantics.SemanticNode node;

    public NodeEntry(semantics.SemanticNode node) {
        this.node = node;
    }
}
