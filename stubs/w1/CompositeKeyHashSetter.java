// Stand-in: ComposeUiNode.SetCompositeKeyHash under an invented name (an alias type; its values are w1.h).
package w1;

public interface CompositeKeyHashSetter {
}
