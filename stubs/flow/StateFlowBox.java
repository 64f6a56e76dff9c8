// Stand-in: kotlinx.coroutines.flow.MutableStateFlow under an invented name (update = updateState, like wa.f0_2.h; update(v)/g(v) = set value).
package flow;

public class StateFlowBox<T> extends wa.f0_2<T> {
    public StateFlowBox(T value) {
        super(value);
    }

    public final boolean update(Object expect, T value) {
        return h(expect, value);
    }

    public final void update(T value) {
        setValue(value);
    }

    public final void g(T value) {
        setValue(value);
    }
}
