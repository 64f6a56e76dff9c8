// Stand-in: androidx.compose.ui.graphics.Shape: the top of the Shape alias names (graphics.LayerShape, ...).
// createOutline: a rectangle of the size unless the shape says otherwise (only drawing reads it).
package androidx.compose.ui.graphics;

public interface Shape {
    default graphics.OutlineShape createOutline(long size, units.LayoutDir layoutDirection, units.DensityScale density) {
        return new graphics.RectOutline(size);
    }
}
