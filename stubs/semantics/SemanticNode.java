// Stand-in: androidx.compose.ui.semantics.SemanticsNode under an invented name. The stand-in builds no semantics tree
// (the app's own Node tree stands for it), so only code that is handed one uses it.
package semantics;

import java.util.ArrayList;
import java.util.List;

public final class SemanticNode {
    public final int id;
    public final NodeConfig config;
    private final List<SemanticNode> children = new ArrayList<>();
    private final layout.NodeCoordinator coordinator;

    public SemanticNode(int id, NodeConfig config, layout.NodeCoordinator coordinator) {
        this.id = id;
        this.config = config;
        this.coordinator = coordinator;
    }

    public List children(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return new ArrayList<>(children);
    }

    public layout.NodeCoordinator coordinator() {
        return coordinator;
    }
}
