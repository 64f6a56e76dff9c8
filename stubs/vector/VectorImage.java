// Stand-in: androidx.compose.ui.graphics.vector.ImageVector under an invented name; the bottom of the ImageVector
// alias chain, the class of every icon (ImageVectorBuilder.build()).
package vector;

import java.util.List;

public class VectorImage extends media.IconSource {
    public VectorImage(String name, List<List<?>> paths) {
        super(name, paths);
    }
}
