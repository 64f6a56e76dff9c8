/*
 * Reads one JSON element from a reader. A document that ends before any token counts as the null
 * element, and reader, I/O and number errors are mapped to JSON exception types.
 */
package app.translation;

import java.io.EOFException;
import java.io.IOException;

public abstract class JsonTreeParser {
    public static p5.f0_2 parseOrEmpty(p5.q0_2 jsonReader) {
        boolean isEmpty = true;
        try {
            try {
                // Peeking first tells an empty source apart from one that ends partway through a
                // value, because isEmpty is cleared only after f() succeeds.
                jsonReader.f();
                isEmpty = false;
                return JsonElementReader.read(jsonReader);
            } catch (EOFException e) {
                // Reaching the end after a token was seen means the input is truncated, which is
                // an error.
                if (!isEmpty) {
                    throw new p5.k0_2(e);
                }
                // An empty document reads as the null element.
                return p5.h0.f;
            }
        } catch (p5.s0_2 e2) {
            throw new p5.k0_2(e2);
        } catch (IOException e3) {
            throw new p5.g0(e3);
        } catch (NumberFormatException e4) {
            throw new p5.k0_2(e4);
        }
    }
}
