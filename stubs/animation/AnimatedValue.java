// Stand-in: an animated value (InfiniteTransition's animation state, animateValueAsState's Animatable) under an
// invented name. It passes as every State alias (it is a MutableState, the bottom of them). No frames: animateTo
// sets the value to the target at once, so target is the value itself.
package animation;

import androidx.compose.runtime.State;

public interface AnimatedValue extends androidx.compose.runtime.MutableState<Object> {
    default State<Object> getTarget() {
        return this;
    }

    default void animateTo(Object target, MotionSpec spec) {
        setValue(target);
    }
}
