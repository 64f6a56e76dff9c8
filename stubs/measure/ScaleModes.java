// Stand-in: androidx.compose.ui.layout.ContentScale under an invented name (fit = ContentScale.Fit).
package measure;

public final class ScaleModes {
    public static final ScaleModes fit = new ScaleModes("Fit");

    public final String name;

    private ScaleModes(String name) {
        this.name = name;
    }
}
