// Stand-in: androidx.compose.ui.layout.OnGloballyPositionedModifierKt under an R8 name: d = onGloballyPositioned.
// Nothing is laid out in the stand-in, so the callback is never called.
package androidx.compose.ui.layout;

public final class a_2 {
    public static ui.UiModifier d(Object modifier, Object onGloballyPositioned) {
        return ui.UiModifier.of(modifier);
    }
}
