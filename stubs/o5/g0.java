// Stand-in: kotlin.io.ByteStreamsKt.readBytes under an R8 name (o5 is an R8-merged package).
package o5;

public final class g0 {
    public static byte[] a(java.io.InputStream in) {
        return kotlin.io.ByteStreamsKt.readBytes(in);
    }
}
