// Stand-in: androidx.compose.ui.semantics.SemanticsProperties under an invented name.
package semantics;

public final class NodeProperties {
    public static final PropertyKey TEXT = new PropertyKey("Text");
}
