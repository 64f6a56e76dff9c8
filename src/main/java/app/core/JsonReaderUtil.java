/*
 * Parses JSON text into an e6.c_2 tree. parseString wraps the string in an h6.a_2 reader.
 * readValue then parses one value through JsonElementParser while its mode is changed. Last,
 * parseString rejects text left after that value.
 */
package app.core;

import java.io.IOException;
import java.io.StringReader;

public abstract class JsonReaderUtil {
    public static e6.c_2 readValue(h6.a_2 reader) {
        // Mode 2 is relaxed to 1 while parsing; the previous mode is restored afterwards.
        int prevPeek = reader.s;
        if (prevPeek == 2) {
            reader.s = 1;
        }
        try {
            e6.c_2 element = JsonElementParser.read(reader);
            if (prevPeek != 0) {
                reader.s = prevPeek;
                return element;
            }
            throw null;
        } catch (StackOverflowError | OutOfMemoryError e) {
            throw new e6.g_2("Failed parsing JSON source: " + String.valueOf(reader) + " to Json", e);
        } finally {
            if (prevPeek != 0) {
                reader.s = prevPeek;
            } else {
                throw null;
            }
        }
    }

    public static e6.c_2 parseString(String json) {
        try {
            StringReader stringReader = new StringReader(json);
            try {
                h6.a_2 jsonReader = new h6.a_2(stringReader);
                e6.c_2 element = readValue(jsonReader);
                element.getClass();
                // An e6.e_2 result is returned as it is; any other result needs reader.w() to be
                // 10, or trailing text raises e6.d_2.
                if (element instanceof e6.e_2 || jsonReader.w() == 10) {
                    return element;
                } else {
                    throw new e6.d_2("Did not consume the entire document.");
                }
            } catch (h6.c_2 | NumberFormatException e) {
                throw new e6.d_2(e);
            }
        } catch (IOException e) {
            throw new e6.d_2(e);
        }
    }
}
