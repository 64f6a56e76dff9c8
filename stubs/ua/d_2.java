// Stand-in: kotlinx.coroutines.android.HandlerContext (final) under its R8 name: its handler (read by dead code).
package ua;

public final class d_2 {
    public android.os.Handler h;
}
