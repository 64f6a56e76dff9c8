// Stand-in: androidx.compose.foundation.gestures.PressGestureScopeImpl under an invented name (a t.m0_2).
package gestures;

public class PressScope implements t.m0_2 {
    public final pointer.PointerScope pointerScope;

    public PressScope(pointer.PointerScope pointerScope) {
        this.pointerScope = pointerScope;
    }
}
