// Stand-in: androidx.compose.ui.semantics.SemanticsPropertyReceiver under an invented name: the receiver of a
// semantics block on the node the modifier is set on; contentDescription becomes the node's description, other
// properties are kept with the block's receiver only.
package semantics;

import androidx.compose.ui.node.Node;
import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsScope implements SemanticsReceiver {
    public final Node node;
    private final Map<Object, Object> properties = new LinkedHashMap<>();

    public SemanticsScope(Node node) {
        this.node = node;
    }

    @Override
    public void set(Object key, Object value) {
        properties.put(key, value);
    }
}
