// Stand-in: a holder of a delaying dispatcher under its R8 name (f.b(ms, continuation) = delay).
package u2;

import kotlin.coroutines.Continuation;

public class i_2 {
    public final Delayer f = new Delayer();

    public static final class Delayer {
        public Object b(long timeMillis, Continuation<?> continuation) {
            return kotlinx.coroutines.DelayKt.delay(timeMillis, (Continuation) continuation);
        }
    }
}
