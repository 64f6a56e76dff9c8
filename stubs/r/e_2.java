// Stand-in: a foundation pointer tracker state under its R8 name: l = the tracked pointer id, f = its position.
package r;

public class e_2 {
    public q1.r_2 l;
    public e1.c_2 f;
}
