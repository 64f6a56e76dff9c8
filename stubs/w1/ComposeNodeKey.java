// Stand-in: a ComposeUiNode setter (Function2 of node and value) under an invented name (an alias type; its values are w1.h).
package w1;

public interface ComposeNodeKey {
}
