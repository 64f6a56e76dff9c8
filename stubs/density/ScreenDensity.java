// Stand-in: androidx.compose.ui.unit.Density (DensityImpl) under an invented name: the display's density.
package density;

public final class ScreenDensity implements r2.b_2 {
    private final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenDensity && ((ScreenDensity) other).density == density;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density);
    }
}
