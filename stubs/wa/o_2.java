// Stand-in: an R8-named ContinuationImpl frame of a kotlinx.coroutines.flow operator (f = result, g = label).
package wa;

public final class o_2 extends l7.c_2 {
    public final g_2 owner;
    public Object f;
    public int g;
    public Object i;

    public o_2(g_2 owner, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        f = result;
        g |= Integer.MIN_VALUE;
        return owner.b(null, this);
    }
}
