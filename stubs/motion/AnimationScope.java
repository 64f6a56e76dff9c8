// Stand-in: androidx.compose.animation.core.AnimationScope under an invented name (its value state and velocity).
package motion;

public class AnimationScope {
    public androidx.compose.runtime.State<Object> value;
    public app.animation.AnimationVector velocity;
}
