// Stand-in: androidx.compose.foundation.layout.FillElement (fillMaxWidth/fillMaxSize; layout-only).
package androidx.compose.foundation.layout;

public final class FillElement implements ui.UiModifier {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
