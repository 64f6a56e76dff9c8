// Stand-in: androidx.compose.ui.semantics.SemanticsPropertiesKt under an invented name: setLabel =
// setContentDescription (the node's description).
package semantics;

public final class SemanticsHelpers {
    public static void setLabel(SemanticsScope scope, String value) {
        scope.node.description = value;
    }
}
