// Stand-in: an R8-merged datatransport class under its R8 name (kind 29 = the uptime clock datatransport builds).
package x4;

public final class g_2 {
    public final int a;

    public g_2(int kind) {
        a = kind;
    }
}
