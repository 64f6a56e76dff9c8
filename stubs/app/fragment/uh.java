// Stand-in: ML Kit's usage-history record task under its R8 name; what the real one stores is not known, so run()
// only completes its source (e), keeping the history (a), date (b), token (c) and timer (d) it was given.
package app.fragment;

import java.util.Date;

public class uh implements Runnable {
    public final vh a;
    public final Date b;
    public final long c;
    public final ch d;
    public final v5.g_2 e;

    public uh(vh history, Date date, long token, ch timer, v5.g_2 source) {
        a = history;
        b = date;
        c = token;
        d = timer;
        e = source;
    }

    @Override
    public void run() {
        e.a.m(null);
    }
}
