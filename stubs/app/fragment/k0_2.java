// Stand-in: Gson's JsonParseException under its R8 name.
package app.fragment;

public class k0_2 extends RuntimeException {
    public k0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
