// Stand-in: kotlinx.coroutines.flow.internal.NullSurrogateKt under its R8 name (b = NULL, the real symbol).
package xa;

public final class c_2 {
    public static final Object b = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
}
