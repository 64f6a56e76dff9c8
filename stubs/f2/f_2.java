// Stand-in: androidx.compose.ui.text.AnnotatedString under its R8 name, a CharSequence: f = the text (no spans kept).
package f2;

public class f_2 implements CharSequence {
    public final String f;

    public f_2(String text, Object spans, int defaults) {
        f = text;
    }

    @Override
    public int length() {
        return f.length();
    }

    @Override
    public char charAt(int index) {
        return f.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return f.subSequence(start, end);
    }

    @Override
    public String toString() {
        return f;
    }
}
