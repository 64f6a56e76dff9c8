// Stand-in: ComposeUiNode.Constructor under an invented name (an alias type; its values are w1.n_2).
package node;

public interface NodeFactory {
}
