// Stand-in: androidx.compose.ui.graphics.GraphicsLayerElement under an invented name (the layer properties it sets).
package graphics;

public class LayerSpec {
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
}
