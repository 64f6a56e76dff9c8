// Stand-in: androidx.compose.runtime.internal.ComposableLambda(Impl) under an invented name; the top of the
// ComposableLambda aliases (u0.a_2 is the bottom): invoking it composes its block inside a group of its key.
package u0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambda implements u7.n_2, u7.o_2, u7.Function4 {
    private final int key;
    private Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    /** The block it composes (a Function2, or a Function3 taking a layout scope). */
    public Object block() {
        return block;
    }

    private Object compose(Object composer, Function0<Object> body) {
        m0.q_2 c = (m0.q_2) composer;
        c.S(key);
        Object result = body.invoke();
        c.r();
        return result;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        return compose(c, () -> ((Function2) block).invoke(c, changed));
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        return compose(c, () -> ((Function3) block).invoke(p1, c, changed));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return compose(c, () -> ((Function4) block).invoke(p1, p2, c, changed));
    }
}
