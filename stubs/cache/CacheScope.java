// Stand-in: androidx.compose.ui.draw.CacheDrawScope under an invented name: its density, its target (the size and
// layout direction to draw for) and onDraw (the DrawResult of a draw block).
package cache;

public class CacheScope implements units.DensityScale {
    public final Target target;
    private final float density;

    public CacheScope(Target target, float density) {
        this.target = target;
        this.density = density;
    }

    public float density() {
        return density;
    }

    @Override
    public float getDensity() {
        return density;
    }

    public androidx.lifecycle.DrawHandle onDraw(Object block) {
        return new androidx.lifecycle.DrawHandle(block);
    }

    public interface Target {
        long size();

        units.LayoutDir getLayoutDirection();
    }
}
