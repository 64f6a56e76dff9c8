// Stand-in: ComposeUiNode.Constructor (the LayoutNode factory) under an invented name (an alias type; its values are w1.n_2).
package w1;

public interface NodeApplier {
}
