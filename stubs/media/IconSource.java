// Stand-in: androidx.compose.ui.graphics.vector.ImageVector under an invented name (in the chain over l1.f_2).
package media;

import java.util.List;

public class IconSource extends store.SharedStore {
    protected IconSource(String name, List<List<?>> paths) {
        super(name, paths);
    }
}
