// Stand-in: androidx.compose.ui.layout.Placeable under its R8 name (f = width, g = height).
package u1;

public class n0_2 {
    public int f;
    public int g;

    public n0_2(int width, int height) {
        f = width;
        g = height;
    }
}
