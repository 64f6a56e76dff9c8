// Stand-in: an R8-merged FlowCollector lambda built with (ref, downstream, m0.q1_2) whose body is not known.
package wa;

public final class j_2 implements g_2 {
    public final Object f;
    public final g_2 g;
    public final Object h;

    public j_2(Object f, g_2 g, Object h) {
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public Object b(Object value, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException("R8-merged collector body unknown");
    }
}
