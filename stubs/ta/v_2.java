// Stand-in: kotlinx.coroutines BuildersKt/CoroutineScopeKt/SupervisorKt/DelayKt/JobKt merged under their R8 name.
package ta;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class v_2 {
    public static Job p(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static CompletableJob b() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((Job) null);
    }

    public static ya.c_2 a(CoroutineContext context) {
        return new ya.c_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static Object e(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    public static void f(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
