// Stand-in: androidx.compose.ui.text.TextLayoutInput under its R8 name (a = the text).
package f2;

public final class e0_2 {
    public final f_2 a;

    public e0_2(f_2 text) {
        this.a = text;
    }
}
