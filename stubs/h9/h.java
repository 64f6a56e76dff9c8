// Stand-in: kotlin-reflect's JvmPackagePartSource under its R8 name (g = facade class name, h = known binary class, a = class id).
package h9;

public abstract class h implements k8.p0_2 {
    public w9.b_2 g;
    public p8.c_2 h;

    public abstract o9.b_2 a();
}
