// Stand-in: appcompat's BaseMenuPresenter under its R8 name (h = its menu, j = its callback).
package k;

public class i_2 {
    public j.j_2 h;
    public j.p_2 j;
}
