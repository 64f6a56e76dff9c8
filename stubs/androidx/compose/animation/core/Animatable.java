// Stand-in: androidx.compose.animation.core.Animatable (real names; an q.c_2). No frames: animateTo sets the value to
// its target at once, so it needs no suspension.
package androidx.compose.animation.core;

public class Animatable<T, V> extends q.c_2 {
    public Animatable(T initialValue) {
        super(initialValue);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) d();
    }

    @SuppressWarnings("unchecked")
    public T getTargetValue() {
        return (T) target();
    }

    public void animateTo(T targetValue, AnimationSpec<T> animationSpec) {
        e(null, targetValue);
    }
}
