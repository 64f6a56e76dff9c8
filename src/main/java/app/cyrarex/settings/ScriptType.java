package app.cyrarex.settings;

// A box of a fixed size around an icon slot; sizes only matter for layout, so nothing lands in the UI tree.
public abstract class ScriptType {
    public static void iconBox(float width, float height, r2.e_2 icon, m0.q_2 c, int changed, int defaults) {
    }
}
