// Stand-in: ML Kit's logged call statistics under its R8 name (a = the filled stats builder).
package app.fragment;

public class of {
    public final db.u_2 a;

    public of(db.u_2 stats) {
        a = stats;
    }
}
