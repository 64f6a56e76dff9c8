// Stand-in: Gson's JsonSyntaxException (a second shaded copy) under its R8 name.
package e6;

public final class d_2 extends g_2 {
    public d_2(String message) {
        super(message, null);
    }

    public d_2(Throwable cause) {
        super(null, cause);
    }
}
