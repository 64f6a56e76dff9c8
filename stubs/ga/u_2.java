// Stand-in: kotlin-reflect's TypeIntersector under its R8 name (a = the instance, b = intersectTypes).
package ga;

public final class u_2 {
    public static final u_2 a = new u_2();

    public fa.c0_2 b(java.util.List<?> types) {
        if (types.size() == 1) {
            return (fa.c0_2) types.get(0);
        }
        throw g_2.none();
    }
}
