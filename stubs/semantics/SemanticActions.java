// Stand-in: androidx.compose.ui.semantics.SemanticsActions under an invented name.
package semantics;

public final class SemanticActions {
    public static final PropertyKey SCROLL_BY = new PropertyKey("ScrollBy");
}
