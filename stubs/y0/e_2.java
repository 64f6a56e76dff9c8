// Stand-in: androidx.compose.ui.BiasAlignment under its R8 name: the one alignment value class of the stand-in (only
// layout would read it), of every alignment alias type.
package y0;

public final class e_2 implements f_2, VerticalAlignment, ui.Alignment, ui.AlignmentKey, ui.AlignmentValue,
        ui.HorizontalAlignment, ui.VerticalAlignment {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
