// Stand-in: ML Kit's CloseGuard under its R8 name: holds the guarded object (a), cleaner (b), close action (c) and
// logger (d); the cleaner's leak reporting is not stood in.
package m6;

public class c_2 {
    public final Object a;
    public final a_2 b;
    public final db.f_2 c;
    public final app.core.sf d;

    public c_2(Object guarded, a_2 cleaner, db.f_2 action, app.core.sf logger) {
        a = guarded;
        b = cleaner;
        c = action;
        d = logger;
    }
}
