// Stand-in: the draw block of androidx.compose.foundation's border (from a cached bitmap) under an invented name. The
// stand-in draws nothing.
package effects;

import kotlin.jvm.functions.Function1;

public class BitmapBorderDraw implements Function1<Object, Object> {
    public BitmapBorderDraw(geometry.Bounds bounds, lambdas.ObjectHolder image, long size, graphics.TintFilter filter) {
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
