// Stand-in: Gson's JsonReader (a second shaded copy) under its R8 name, handing on to android.util.JsonReader:
// s = strictness (1 lenient, 2 legacy strict, 3 strict), w = peek as a 1-based JsonToken (10 = END_DOCUMENT).
package h6;

import java.io.IOException;
import java.io.Reader;

public final class a_2 {
    public final android.util.JsonReader a;
    public int s = 2;

    public a_2(Reader in) {
        this.a = new android.util.JsonReader(in);
    }

    public int w() throws IOException {
        a.setLenient(s == 1);
        try {
            return a.peek().ordinal() + 1;
        } catch (android.util.MalformedJsonException e) {
            throw new c_2(e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "JsonReader";
    }
}
