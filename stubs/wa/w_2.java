// Stand-in: kotlinx.coroutines.flow StateFlowKt/SharedFlowKt under their R8 name (b = MutableStateFlow, a = NO_VALUE).
package wa;

public final class w_2 {
    public static final Object a = kotlinx.coroutines.flow.SharedFlowKt.NO_VALUE;

    public static <T> f0_2<T> b(T value) {
        return new f0_2<>(value);
    }
}
