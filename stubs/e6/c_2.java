// Stand-in: Gson's JsonElement (a second shaded copy) under its R8 name; a = the value, as in p5.f0_2.
package e6;

public class c_2 {
    public final Object a;

    public c_2(Object value) {
        this.a = value;
    }
}
