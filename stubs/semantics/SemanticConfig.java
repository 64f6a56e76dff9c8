// Stand-in: androidx.compose.ui.semantics.SemanticsConfiguration under an invented name (its property map).
package semantics;

import java.util.LinkedHashMap;

public class SemanticConfig {
    public final LinkedHashMap entries = new LinkedHashMap();
}
