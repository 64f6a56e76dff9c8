// Stand-in: kotlin-reflect's ErrorUtils under its R8 name (c = createErrorType; no error types in the app).
package ha;

public final class l_2 {
    public static fa.c0_2 c(k_2 kind, String... args) {
        throw new IllegalStateException("error type " + kind + " " + java.util.Arrays.toString(args));
    }
}
