// Stand-in: an R8-merged ML Kit log-record builder under its R8 name (kind; g = a status, h = a duration,
// i/j/k = its lists or nested record).
package db;

public class u_2 {
    public final int kind;
    public int g;
    public long h;
    public Object i;
    public Object j;
    public Object k;

    public u_2(int kind) {
        this.kind = kind;
    }
}
