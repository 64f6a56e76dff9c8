// Stand-in: androidx.compose.ui.graphics.vector.ImageVector under an invented name (the type of a cached icon;
// in the chain over l1.f_2).
package store;

import java.util.List;

public class SharedStore extends l1.ImageVector {
    protected SharedStore(String name, List<List<?>> paths) {
        super(name, paths);
    }
}
