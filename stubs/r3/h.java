// Stand-in: emoji2's EmojiTextWatcher under its R8 name (f = its EditText, g = its init callback, h = enabled; a =
// processTextOnEnablingEvent); emoji2 is not in the app, so it leaves the text as typed.
package r3;

public class h implements android.text.TextWatcher {
    public final android.widget.EditText f;
    public Object g;
    public boolean h = true;

    public h(android.widget.EditText editText) {
        f = editText;
    }

    public static void a(android.widget.EditText editText, int loadState) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
    }
}
