// Stand-in: the AnnotatedString of an edit command under an invented name (value = its text).
package textinput;

public final class EditText {
    public final String value;

    public EditText(String value) {
        this.value = value;
    }
}
