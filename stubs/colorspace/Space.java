// Stand-in: androidx.compose.ui.graphics.colorspace.ColorSpace under an invented name. The stand-in keeps colours as
// sRGB: a space turns its components into sRGB ones (sRGB itself as they are; Oklab by its matrices).
package colorspace;

public class Space {
    public final String name;

    public Space(String name) {
        this.name = name;
    }

    public float[] toSrgb(float x, float y, float z) {
        return new float[] {x, y, z};
    }
}
