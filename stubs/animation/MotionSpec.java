// Stand-in: androidx.compose.animation.core.AnimationSpec under an invented name (not generic, as its callers use it).
package animation;

public interface MotionSpec extends androidx.compose.animation.core.AnimationSpec<Object> {
}
