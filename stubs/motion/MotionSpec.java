// Stand-in: androidx.compose.animation.core.AnimationSpec under an invented name (an animation.MotionSpec).
package motion;

public interface MotionSpec extends animation.MotionSpec {
}
