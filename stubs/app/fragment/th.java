// Stand-in: an R8-merged continuation lambda of ML Kit's usage history under its R8 name (a = history, b = kind);
// what it does with the recorded task is not known, so t() returns null.
package app.fragment;

public class th implements v5.a_2 {
    public final vh a;
    public final int b;

    public th(vh history, int kind) {
        a = history;
        b = kind;
    }

    @Override
    public Object t(v5.l_2 task) {
        return null;
    }
}
