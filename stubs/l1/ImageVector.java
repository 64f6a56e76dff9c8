// Stand-in: androidx.compose.ui.graphics.vector.ImageVector under an invented name (in the chain over l1.f_2).
package l1;

import java.util.List;

public class ImageVector extends f_2 {
    protected ImageVector(String name, List<List<?>> paths) {
        super(name, paths);
    }
}
