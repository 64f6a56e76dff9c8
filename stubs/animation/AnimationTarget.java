// Stand-in: an animation target state of androidx.compose.animation.core under an invented name (a type only).
package animation;

public interface AnimationTarget {
}
