// Stand-in: an R8-merged lambda of androidx.compose.foundation under its R8 name: j_2(bounds, kind, coordinates) is the
// bounds provider of bringIntoView (kind 15): the given bounds.
package b0;

import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0<Object> {
    private final Object bounds;
    private final int kind;
    private final Object coordinates;

    public j_2(Object bounds, int kind, Object coordinates) {
        this.bounds = bounds;
        this.kind = kind;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke() {
        return bounds;
    }
}
