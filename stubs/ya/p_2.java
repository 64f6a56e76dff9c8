// Stand-in: kotlinx.coroutines.internal.ScopeCoroutine under its R8 name.
package ya;

public class p_2<T> extends kotlinx.coroutines.internal.ScopeCoroutine<T> {
    public p_2(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.Continuation<? super T> uCont) {
        super(context, uCont);
    }
}
