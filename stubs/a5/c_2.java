// Stand-in: datatransport's CreationContextFactory under its R8 name (context, wall clock, monotonic clock, kind).
package a5;

public class c_2 {
    public final android.content.Context a;
    public final t4.b_2 b;
    public final x4.g_2 c;
    public final int kind;

    public c_2(android.content.Context context, t4.b_2 wallClock, x4.g_2 monotonicClock, int kind) {
        a = context;
        b = wallClock;
        c = monotonicClock;
        this.kind = kind;
    }
}
