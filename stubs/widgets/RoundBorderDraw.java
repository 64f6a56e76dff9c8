// Stand-in: the draw block of androidx.compose.foundation's border (a round rectangle) under an invented name. The
// stand-in draws nothing.
package widgets;

import kotlin.jvm.functions.Function1;

public class RoundBorderDraw implements Function1<Object, Object> {
    public RoundBorderDraw(boolean fill, graphics.SolidFill brush, long cornerRadius, float halfStroke, float stroke,
            long topLeft, long size, draw.StrokeStyle style) {
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
