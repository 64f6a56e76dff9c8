// Stand-in: Play services' fallback r_2 under its R8 name (b = the instance); what it supplies is not known, so a()
// fails and b() is false.
package p5;

public final class s_2 implements r_2 {
    public static final s_2 b = new s_2();

    @Override
    public Object a() throws java.io.IOException {
        throw new java.io.IOException("No fallback value is stood in");
    }

    @Override
    public boolean b() {
        return false;
    }
}
