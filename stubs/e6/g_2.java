// Stand-in: Gson's JsonParseException (a second shaded copy) under its R8 name.
package e6;

public class g_2 extends RuntimeException {
    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
