// Stand-in: a foundation offset value (a packed Offset, boxed) under its R8 name.
package s;

public final class h {
    public final long a;

    public h(long packed) {
        a = packed;
    }
}
