/*
 * Parses JSON from a reader or from a whole string into a tree element. parseJsonString wraps the
 * text in a reader and delegates to parseJsonReader. That method changes the reader's mode field g
 * from 2 to 1 around JsonTreeParser.parseOrEmpty. The string path then requires that nothing
 * remains after the element.
 */
package app.translation;

import java.io.IOException;
import java.io.StringReader;

public abstract class JsonParsers {
    public static p5.f0_2 parseJsonReader(p5.q0_2 jsonReader) {
        // The mode is saved so that the finally block can put it back whatever the parse outcome.
        int savedMode = jsonReader.g;
        if (savedMode == 2) {
            jsonReader.g = 1;
        }
        try {
            return JsonTreeParser.parseOrEmpty(jsonReader);
        } catch (StackOverflowError e) {
            throw new b5.b_2("Failed parsing JSON source: " + jsonReader + " to Json", e);
        } catch (OutOfMemoryError e2) {
            throw new b5.b_2("Failed parsing JSON source: " + jsonReader + " to Json", e2);
        } finally {
            // A saved mode of 0 fails with a NullPointerException; any other is restored.
            if (savedMode == 0) {
                throw null;
            }
            jsonReader.g = savedMode;
        }
    }

    public static p5.f0_2 parseJsonString(String str) {
        StringReader stringReader = new StringReader(str);
        try {
            p5.q0_2 jsonReader = new p5.q0_2(stringReader);
            p5.f0_2 element = parseJsonReader(jsonReader);
            // A null element skips this check; otherwise f() must report 10, or the document is
            // rejected as not fully consumed.
            if (!(element instanceof p5.h0) && jsonReader.f() != 10) {
                throw new p5.k0_2("Did not consume the entire document.");
            }
            return element;
        } catch (p5.s0_2 e) {
            throw new p5.k0_2(e);
        } catch (IOException e2) {
            throw new p5.g0(e2);
        } catch (NumberFormatException e3) {
            throw new p5.k0_2(e3);
        }
    }
}
