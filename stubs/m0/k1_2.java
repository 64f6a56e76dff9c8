// Stand-in: androidx.compose.runtime.PersistentCompositionLocalMap under its R8 name: the locals in force at a point.
package m0;

import java.util.Map;

public final class k1_2 implements runtime.ComposeStateSlot {
    public final Map<Object, Object> values;

    public k1_2(Map<Object, Object> values) {
        this.values = values;
    }
}
