// Stand-in: androidx.compose.ui.graphics.vector.ImageVector under its R8 name; the top of the ImageVector alias chain
// (l1.f_2 < l1.ImageVector < store.SharedStore < media.IconSource < vector.VectorImage). No drawing: it keeps its
// name and its paths.
package l1;

import java.util.List;

public class f_2 {
    public final String name;
    public final List<List<?>> paths;

    protected f_2(String name, List<List<?>> paths) {
        this.name = name;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
