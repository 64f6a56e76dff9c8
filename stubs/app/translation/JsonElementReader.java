// Stand-in: Gson's TypeAdapters.JSON_ELEMENT.read (shaded copy) under an invented name: reads one value as a tree
// (value: String, BigDecimal, Boolean, null, a List or a Map of name to value).
package app.translation;

import android.util.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class JsonElementReader {
    public static p5.f0_2 read(p5.q0_2 reader) throws IOException {
        try {
            Object value = value(reader.a);
            return value == null ? p5.h0.f : new p5.f0_2(value);
        } catch (android.util.MalformedJsonException e) {
            throw new p5.s0_2(e.getMessage());
        }
    }

    public static Object value(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_ARRAY: {
                ArrayList list = new ArrayList();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(value(in));
                }
                in.endArray();
                return list;
            }
            case BEGIN_OBJECT: {
                LinkedHashMap map = new LinkedHashMap();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), value(in));
                }
                in.endObject();
                return map;
            }
            case STRING:
                return in.nextString();
            case NUMBER:
                return new java.math.BigDecimal(in.nextString());
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalArgumentException("Unexpected token: " + in.peek());
        }
    }
}
