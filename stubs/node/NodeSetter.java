// Stand-in: a ComposeUiNode setter under an invented name (an alias type; its values are w1.h).
package node;

public interface NodeSetter {
}
