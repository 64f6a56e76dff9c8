// Stand-in: kotlin-reflect's ProtoContainer under its R8 name (d = source element).
package ba;

public abstract class x_2 {
    public k8.p0_2 d;
}
