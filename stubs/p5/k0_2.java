// Stand-in: Gson's JsonSyntaxException (shaded copy) under its R8 name.
package p5;

public final class k0_2 extends RuntimeException {
    public k0_2(String message) {
        super(message);
    }

    public k0_2(Throwable cause) {
        super(cause);
    }
}
