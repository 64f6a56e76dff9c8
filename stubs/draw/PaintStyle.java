// Stand-in: androidx.compose.ui.graphics.drawscope.DrawStyle under an invented name.
package draw;

public abstract class PaintStyle {
}
