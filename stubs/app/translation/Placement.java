// Stand-in: androidx.compose.foundation's border helper that shrinks a packed CornerRadius by a width (not below 0)
// under an invented name.
package app.translation;

public final class Placement {
    private Placement() {
    }

    public static long shrink(float width, long cornerRadius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - width);
        float y = Math.max(0f, Float.intBitsToFloat((int) cornerRadius) - width);
        return app.core.OffsetPacking.pack(x, y);
    }
}
