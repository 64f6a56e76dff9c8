// Stand-in: the edit processor of androidx.compose.foundation's legacy text field under an invented name (it takes
// the edit commands of the input session; the stand-in has no IME sending any).
package editing;

public interface EditSink {
    void apply(textinput.TextEdit edit);
}
