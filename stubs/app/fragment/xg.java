// Stand-in: an R8-merged class under its R8 name: ML Kit's logged event payload (a = its record), and emoji2's
// EmojiEditTextHelper internals (h_2 = the text watcher it puts on the EditText).
package app.fragment;

public class xg {
    public Object a;
    public r3.h h_2;

    public xg(m0.u_2 record) {
        a = record;
    }

    public xg(android.widget.EditText editText) {
        h_2 = new r3.h(editText);
        editText.addTextChangedListener(h_2);
    }
}
