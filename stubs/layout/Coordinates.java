// Stand-in: androidx.compose.ui.layout.LayoutCoordinates under an invented name.
package layout;

public interface Coordinates extends u1.LayoutScope {
    default boolean isAttached() {
        return s();
    }
}
