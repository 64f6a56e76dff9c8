// Stand-in: a Compose foundation holder of a policy (a) and a Density (b) under its R8 name; its behaviour is not
// known, so it only holds them.
package p;

public class e_2 {
    public final h a;
    public final r2.b_2 b;

    public e_2(h policy, r2.b_2 density) {
        a = policy;
        b = density;
    }
}
