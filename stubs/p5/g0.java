// Stand-in: Gson's JsonIOException (shaded copy) under its R8 name.
package p5;

public final class g0 extends RuntimeException {
    public g0(Throwable cause) {
        super(cause);
    }
}
