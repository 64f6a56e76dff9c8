// Stand-in: the semantics-node visibility check of androidx.compose.ui.platform under an invented name (a node is
// visible unless marked invisible to the user).
package platform;

public final class NodeVisibility {
    public static boolean isVisible(semantics.SemanticNode node) {
        return !node.config.entries.containsKey(semantics.SemanticProperties.EXCLUDED);
    }
}
