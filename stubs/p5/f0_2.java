// Stand-in: Gson's JsonElement (shaded copy) under its R8 name; a = the value (String, BigDecimal, Boolean, a List
// or a Map of name to value, see app.translation.JsonElementReader).
package p5;

public class f0_2 {
    public final Object a;

    public f0_2(Object value) {
        this.a = value;
    }
}
