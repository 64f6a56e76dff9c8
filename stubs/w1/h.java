// Stand-in: a ComposeUiNode setter (Function2 of node and value) under its R8 name, set through m0.d_2.P as
// setter.invoke(node, value): SetModifier applies the modifier to the node, SetMeasurePolicy names the node's kind
// (row, column, box) from the policy, the others (locals, composite key hash) do nothing.
package w1;

import androidx.compose.ui.node.Node;

public final class h implements u7.n_2, ComposeNodeKey, CompositeKeyHashSetter, node.ComposeNodeKey,
        node.KeyHashSetter, node.NodeSetter, nodes.ComposeNodeKey {
    static final int NOTHING = 0;
    static final int MODIFIER = 1;
    static final int MEASURE_POLICY = 2;

    private final int kind;

    h(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (node instanceof Node) {
            if (kind == MODIFIER) {
                ((Node) node).modifier(value);
            } else if (kind == MEASURE_POLICY && value instanceof v.m0_2) {
                ((Node) node).kind = ((v.m0_2) value).kind;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
