// Stand-in: Guava's ImmutableList.asImmutableList(array, length) under its R8 name (j, length first).
package app.fragment;

public final class cg {
    public static di j(int count, Object[] items) {
        return di.o(count, items);
    }
}
