// Stand-in: Gson's JsonObject under its R8 name (c = get), over org.json.
package app.fragment;

public class i0_2 {
    final org.json.JSONObject object;

    public i0_2(org.json.JSONObject object) {
        this.object = object;
    }

    public o5.r_2 c(String name) {
        return object.has(name) ? new o5.r_2(object.opt(name)) : null;
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
