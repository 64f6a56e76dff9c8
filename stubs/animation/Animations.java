// Stand-in: androidx.compose.animation.core InfiniteTransition / AnimationSpec helpers under an invented name:
// infiniteTransition = rememberInfiniteTransition, animateFloat, infiniteRepeatable, tween. No frames: an animated
// value is its target value at once.
package animation;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.SnapshotState;

public final class Animations {
    private Animations() {
    }

    public static Object infiniteTransition(String label, m0.q_2 composer, int changed) {
        return label;
    }

    public static AnimatedValue animateFloat(Object transition, float initialValue, float targetValue,
            MotionSpec spec, String label, m0.q_2 composer, int changed, int defaults) {
        composer.Q(-1062847727);
        Object state = composer.G();
        if (state == Composition.EMPTY) {
            state = new Value(targetValue);
            composer.a0(state);
        }
        Value value = (Value) state;
        value.setValue(targetValue);
        composer.p(false);
        return value;
    }

    public static MotionSpec infiniteRepeatable(MotionSpec animation, int mask) {
        return animation;
    }

    public static MotionSpec tween(int durationMillis, int mask, Object easing) {
        return new MotionSpec() {
            @Override
            public String toString() {
                return "tween(" + durationMillis + ")";
            }
        };
    }

    static final class Value extends SnapshotState<Object> implements AnimatedValue {
        Value(Object value) {
            super(value, null);
        }
    }
}
