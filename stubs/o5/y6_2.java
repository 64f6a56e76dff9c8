// Stand-in: kotlin.jdk7.AutoCloseableKt.closeFinally under an R8 name (o5 is an R8-merged package).
package o5;

public final class y6_2 {
    public static void a(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
