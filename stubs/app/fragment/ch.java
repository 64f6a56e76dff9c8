// Stand-in: ML Kit's call-timing record under its R8 name (a/b = start/stop elapsed ms set by c/b, c-e = the
// lists of errors and details, f = a status; a(error) records an error).
package app.fragment;

import android.os.SystemClock;

public class ch {
    public long a;
    public long b;
    public final g9.d_2 c = new g9.d_2();
    public final g9.d_2 d = new g9.d_2();
    public final g9.d_2 e = new g9.d_2();
    public int f;

    public void c() {
        a = SystemClock.elapsedRealtime();
    }

    public void b() {
        b = SystemClock.elapsedRealtime();
    }

    public void a(nf error) {
        c.a(error);
    }
}
