// Stand-in: androidx.compose.ui.node's requireOwner for layout coordinates under an invented name. Nothing is laid
// out in the stand-in, so the owner's transform to the window is the identity.
package layout;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static Owner ownerOf(Coordinates coordinates) {
        return Owner.INSTANCE;
    }

    public static final class Owner {
        static final Owner INSTANCE = new Owner();

        public void applyTransform(Coordinates coordinates, float[] matrix) {
        }
    }
}
