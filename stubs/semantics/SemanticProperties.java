// Stand-in: androidx.compose.ui.semantics.SemanticsProperties under an invented name.
package semantics;

public final class SemanticProperties {
    public static final PropertyKey EXCLUDED = new PropertyKey("InvisibleToUser");
    public static final PropertyKey SCROLL_RANGE = new PropertyKey("VerticalScrollAxisRange");
}
