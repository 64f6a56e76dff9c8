// Stand-in: an R8-merged Play services interface under its R8 name (a = the value, which may fail with an
// IOException; b = a flag).
package p5;

public interface r_2 {
    Object a() throws java.io.IOException;

    boolean b();
}
