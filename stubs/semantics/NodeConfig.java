// Stand-in: androidx.compose.ui.semantics.SemanticsConfiguration under an invented name (props = the property map).
package semantics;

import java.util.LinkedHashMap;

public class NodeConfig extends SemanticConfig {
    public final LinkedHashMap props = entries;
}
