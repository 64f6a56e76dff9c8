// Stand-in: ComposeUiNode.Constructor (the LayoutNode factory, a Function0) under its R8 name. The stand-in's
// composer adds the layout node itself (U()), so createNode never calls it.
package w1;

import androidx.compose.ui.node.Node;

public final class n_2 implements u7.a_2, NodeApplier, ComposeNodeFactory, node.NodeApplier, node.NodeFactory,
        nodes.NodeConstructor {
    n_2() {
    }

    @Override
    public Object invoke() {
        return new Node("layout");
    }
}
