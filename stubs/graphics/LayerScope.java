// Stand-in: androidx.compose.ui.graphics.ReusableGraphicsLayerScope under an invented name: the layer properties and
// the flags of those that changed (nothing draws them in the stand-in).
package graphics;

public class LayerScope {
    public draw.DrawArea densitySource;
    public int dirtyFlags;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float elevation;
    public float rotation;
    public float cameraDistance = 8f;
    public long origin;
    public androidx.compose.ui.graphics.Shape shape = f1.k0_2.a;
    public boolean clip;
    public long ambientColor;
    public long spotColor;

    public void setAlpha(float value) {
        if (alpha != value) {
            dirtyFlags |= 4;
            alpha = value;
        }
    }

    public void setElevation(float value) {
        if (elevation != value) {
            dirtyFlags |= 32;
            elevation = value;
        }
    }

    public void setShape(Object value) {
        if (shape != value) {
            dirtyFlags |= 8192;
            shape = (androidx.compose.ui.graphics.Shape) value;
        }
    }

    public void setAmbientColor(long value) {
        if (ambientColor != value) {
            dirtyFlags |= 64;
            ambientColor = value;
        }
    }

    public void setSpotColor(long value) {
        if (spotColor != value) {
            dirtyFlags |= 128;
            spotColor = value;
        }
    }
}
