// Stand-in: Gson's MalformedJsonException (shaded copy) under its R8 name.
package p5;

import java.io.IOException;

public final class s0_2 extends IOException {
    public s0_2(String message) {
        super(message);
    }
}
