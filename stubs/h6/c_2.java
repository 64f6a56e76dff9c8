// Stand-in: Gson's MalformedJsonException (a second shaded copy) under its R8 name.
package h6;

import java.io.IOException;

public final class c_2 extends IOException {
    public c_2(String message) {
        super(message);
    }
}
