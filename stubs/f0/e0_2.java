// Stand-in: the magnifier's spring animation spec under its R8 name (d; no frames: an animation ends at its target).
package f0;

public final class e0_2 {
    public static final e0_2 d = new e0_2();

    private e0_2() {
    }
}
