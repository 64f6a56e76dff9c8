// Stand-in: Gson's JsonReader (shaded copy) under its R8 name, handing on to android.util.JsonReader: g = strictness
// (1 lenient, 2 legacy strict, 3 strict), f = peek as a 1-based JsonToken (10 = END_DOCUMENT).
package p5;

import java.io.IOException;
import java.io.Reader;

public final class q0_2 {
    public final android.util.JsonReader a;
    public int g = 2;

    public q0_2(Reader in) {
        this.a = new android.util.JsonReader(in);
    }

    public int f() throws IOException {
        a.setLenient(g == 1);
        try {
            return a.peek().ordinal() + 1;
        } catch (android.util.MalformedJsonException e) {
            throw new s0_2(e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "JsonReader";
    }
}
