// Stand-in: androidx.compose.animation.core.VectorizedAnimationSpec under an invented name, with its callers'
// member names.
package app.animation;

public interface Region {
    long maxOffset(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector interpolatePosition(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity);

    AnimationVector interpolateVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity);

    AnimationVector computeEndVelocity(AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity);
}
