// Stand-in: an R8-merged Play services task listener under its R8 name; kind 6 = the continueWith listener: when its
// task completes, runs the continuation (b) on the executor (a) and completes the result task (c) with its answer.
package v5;

import java.util.concurrent.Executor;

public final class j_2 {
    public final Executor a;
    public final a_2 b;
    public final l_2 c;
    public final int kind;

    public j_2(Executor executor, a_2 continuation, l_2 result, int kind) {
        a = executor;
        b = continuation;
        c = result;
        this.kind = kind;
    }

    public void d(l_2 task) {
        if (kind != 6) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        a.execute(() -> {
            try {
                c.m(b.t(task));
            } catch (RuntimeException e) {
                c.exception = e;
                c.complete = true;
                c.o();
            }
        });
    }
}
