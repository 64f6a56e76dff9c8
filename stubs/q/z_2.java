// Stand-in: androidx.compose.animation.core.FloatAnimationSpec under its R8 name (member names as the callers use
// them).
package q;

public interface z_2 {
    long durationNanos(float initialValue, float targetValue, float initialVelocity);

    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float endVelocity(float initialValue, float targetValue, float initialVelocity);
}
