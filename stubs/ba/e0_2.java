// Stand-in: an R8-merged class under its R8 name (kind); one form holds datatransport's event store (i), kind 3 is an
// ML Kit logged event (h = its options, g = its details).
package ba;

public class e0_2 {
    public Object i;
    public app.fragment.fg h;
    public app.fragment.qb g;
    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }
}
