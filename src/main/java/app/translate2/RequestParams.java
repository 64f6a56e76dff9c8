/*
 * Wraps the given Map, kept as a plain Object in values.
 */
package app.translate2;

import java.util.Map;

public final class RequestParams {
    public final Object values;

    public RequestParams(Map map) {
        this.values = map;
    }
}
