// Stand-in: androidx.compose.ui.semantics.AccessibilityAction under an invented name.
package semantics;

public final class NodeAction {
    public final String label;
    public final Object action;

    public NodeAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
