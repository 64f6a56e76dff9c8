// Stand-in: androidx.compose.ui.semantics.SemanticsActions under an invented name.
package semantics;

public final class NodeActions {
    public static final PropertyKey TEXT_SUBSTITUTION = new PropertyKey("SetTextSubstitution");
}
