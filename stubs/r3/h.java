// Stand-in: emoji2's EmojiTextWatcher under its R8 name; emoji2 is not in the app, so it leaves the text as typed.
package r3;

public class h implements android.text.TextWatcher {
    public h(android.widget.EditText editText) {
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
