// Stand-in: appcompat's SubMenuBuilder under its R8 name (v = parent menu, w = its item).
package j;

public class u_2 extends j_2 {
    public j_2 v;
    public Object w;

    @Override
    public j_2 j() {
        return v.j();
    }
}
