// Stand-in: a callback bound to a pointer-input node of androidx.compose.foundation under an invented name.
package gestures;

public class NodeCallback {
    public NodeCallback(input.InputNode node) {
    }
}
