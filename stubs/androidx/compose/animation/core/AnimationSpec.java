// Stand-in: androidx.compose.animation.core.AnimationSpec: the top of the animation-spec alias names. The stand-in
// has no frames, so a spec only says how an animation would run.
package androidx.compose.animation.core;

public interface AnimationSpec<T> {
}
