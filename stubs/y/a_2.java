// Stand-in: androidx.compose.foundation.relocation.BringIntoViewParent under its R8 name (i = bringChildIntoView).
package y;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface a_2 {
    Object i(Object coordinates, Function0<?> boundsProvider, Continuation<?> continuation);
}
