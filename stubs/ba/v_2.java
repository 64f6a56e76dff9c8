// Stand-in: kotlin-reflect's ProtoContainer.Class under its R8 name (f = outer class, g = class id, h = kind).
package ba;

public final class v_2 extends x_2 {
    public v_2 f;
    public o9.b_2 g;
    public j9.j_2 h;
}
