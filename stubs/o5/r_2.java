// Stand-in: Gson's JsonParser.parseString (static b) and JsonElement (b = getAsJsonObject, h = getAsString)
// merged under one R8 name, over org.json.
package o5;

import app.fragment.i0_2;
import app.fragment.k0_2;

public final class r_2 {
    private final Object value;

    public r_2(Object value) {
        this.value = value;
    }

    public static r_2 b(String json) {
        try {
            return new r_2(new org.json.JSONTokener(json).nextValue());
        } catch (org.json.JSONException e) {
            throw new k0_2(e.getMessage(), e);
        }
    }

    public i0_2 b() {
        if (value instanceof org.json.JSONObject) {
            return new i0_2((org.json.JSONObject) value);
        }
        throw new IllegalStateException("Not a JSON Object: " + value);
    }

    public String h() {
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        throw new IllegalStateException("Not a JSON primitive: " + value);
    }
}
