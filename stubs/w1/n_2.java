// Stand-in: ComposeUiNode.Constructor (the LayoutNode factory, a Function0) under its R8 name. The stand-in's
// composer adds the layout node itself (U()), so createNode never calls it. h = DepthSortedSet's lazy map of depths.
package w1;

import androidx.compose.ui.node.Node;

public final class n_2 implements u7.a_2, NodeApplier, ComposeNodeFactory, node.NodeApplier, node.NodeFactory,
        nodes.NodeConstructor {
    public static final n_2 h = new n_2(1);
    private final int kind;

    n_2() {
        this(0);
    }

    private n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 1 ? new java.util.LinkedHashMap<>() : new Node("layout");
    }
}
