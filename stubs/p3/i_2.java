// Stand-in: emoji2's EmojiCompat under its R8 name (a() = get, b() = getLoadState, g = registerInitCallback, a = its
// lock, b = its callbacks); no emoji font ships with the app, so its load state is LOAD_STATE_FAILED (2).
package p3;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class i_2 {
    private static final i_2 INSTANCE = new i_2();
    public final ReentrantReadWriteLock a = new ReentrantReadWriteLock();
    public final Set<Object> b = new HashSet<>();

    public static i_2 a() {
        return INSTANCE;
    }

    public int b() {
        return 2;
    }

    public void g(Object callback) {
        app.core.nc.a("initCallback cannot be null", callback);
        a.writeLock().lock();
        try {
            b.add(callback);
        } finally {
            a.writeLock().unlock();
        }
    }
}
