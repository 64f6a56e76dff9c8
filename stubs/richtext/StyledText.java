// Stand-in: androidx.compose.ui.text.AnnotatedString under an invented name (one type with f2.f_2).
package richtext;

public final class StyledText extends f2.f_2 {
    public StyledText(String text, Object spans, int defaults) {
        super(text, spans, defaults);
    }
}
