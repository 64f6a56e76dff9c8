// Stand-in: the draw block of androidx.compose.foundation's border (a rectangle) under an invented name. The stand-in
// draws nothing.
package widgets;

import kotlin.jvm.functions.Function1;

public class RectBorderDraw implements Function1<Object, Object> {
    public RectBorderDraw(graphics.SolidFill brush, long topLeft, long size, draw.PaintStyle style) {
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
