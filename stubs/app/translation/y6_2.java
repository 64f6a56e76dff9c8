// Stand-in: kotlin.AutoCloseable.closeFinally under its R8 name.
package app.translation;

public final class y6_2 {
    public static void a(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
