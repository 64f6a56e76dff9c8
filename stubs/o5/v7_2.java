// Stand-in: Play services' Tasks under its R8 name over the v5.l_2 task stand-in (a = forException, b = forResult,
// c = whenAll of finished tasks).
package o5;

import java.util.Collection;

public final class v7_2 {
    public static v5.l_2 a(Exception e) {
        v5.l_2 task = new v5.l_2();
        task.exception = e;
        task.complete = true;
        return task;
    }

    public static v5.l_2 b(Object result) {
        v5.l_2 task = new v5.l_2();
        task.m(result);
        return task;
    }

    public static v5.l_2 c(Collection<?> tasks) {
        for (Object t : tasks) {
            v5.l_2 task = (v5.l_2) t;
            if (!task.complete) {
                return new v5.l_2();
            }
            if (task.exception != null) {
                return a(task.exception);
            }
        }
        return b(null);
    }
}
