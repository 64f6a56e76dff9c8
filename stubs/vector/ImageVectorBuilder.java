// Stand-in: androidx.compose.ui.graphics.vector.ImageVector.Builder under an invented name: collects the paths of
// an icon; build() makes the ImageVector.
package vector;

import java.util.ArrayList;
import java.util.List;

public class ImageVectorBuilder {
    private final String name;
    private final List<List<?>> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static ImageVectorBuilder addPath$default(ImageVectorBuilder builder, List<?> nodes, graphics.SolidFill fill,
            graphics.SolidFill stroke, float fillAlpha, int strokeCap, int strokeJoin, int mask) {
        builder.paths.add(nodes);
        return builder;
    }

    public VectorImage build() {
        return new VectorImage(name, paths);
    }
}
