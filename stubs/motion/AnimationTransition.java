// Stand-in: androidx.compose.animation.core.Transition under an invented name (a type only).
package motion;

public interface AnimationTransition {
}
