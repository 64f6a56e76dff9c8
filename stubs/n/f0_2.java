// Stand-in: androidx.collection's ScatterMap internals under its R8 name (a = EmptyGroup, the metadata of an empty map).
package n;

public final class f0_2 {
    public static final long[] a = {0x80808080808080ffL, -1L};
}
