// Stand-in: Gson's Streams.parse (a second shaded copy) under an invented name: one value as a tree, an empty
// document as JsonNull; the reading hands on to app.translation.JsonElementReader.
package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class JsonElementParser {
    public static e6.c_2 read(h6.a_2 reader) {
        boolean isEmpty = true;
        try {
            reader.w();
            isEmpty = false;
            Object value = app.translation.JsonElementReader.value(reader.a);
            return value == null ? e6.e_2.f : new e6.c_2(value);
        } catch (EOFException e) {
            if (isEmpty) {
                return e6.e_2.f;
            }
            throw new e6.d_2(e);
        } catch (h6.c_2 | android.util.MalformedJsonException | NumberFormatException e) {
            throw new e6.d_2(e);
        } catch (IOException e) {
            throw new e6.g_2(null, e);
        }
    }
}
