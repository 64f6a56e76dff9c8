// Stand-in: kotlin.io.CloseableKt.closeFinally under an R8 name (o5 is an R8-merged package).
package o5;

public final class h0 {
    public static void a(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
