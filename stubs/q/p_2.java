// Stand-in: androidx.compose.animation.core.VectorizedAnimationSpec under its R8 name: d = getDurationNanos,
// f = getValueFromNanos, j = getVelocityFromNanos, k = getEndVelocity.
package q;

public interface p_2 {
    long d(o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 f(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 j(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 k(o_2 initialValue, o_2 targetValue, o_2 initialVelocity);
}
