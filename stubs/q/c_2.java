// Stand-in: androidx.compose.animation.core.Animatable under its R8 name: d = value, e = snapTo (continuation first),
// c = animateTo$default. No frames: an animation sets the value to its target at once. The value is a snapshot state.
package q;

import androidx.compose.runtime.SnapshotState;
import kotlin.coroutines.Continuation;

public class c_2 {
    private final SnapshotState<Object> value;
    private Object target;

    public c_2(Object initialValue) {
        value = new SnapshotState<>(initialValue, null);
        target = initialValue;
    }

    public Object d() {
        return value.getValue();
    }

    public Object e(Continuation<?> continuation, Object targetValue) {
        target = targetValue;
        value.setValue(targetValue);
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(c_2 animatable, Object targetValue, Object spec, Continuation<?> continuation) {
        return animatable.e(continuation, targetValue);
    }

    protected Object target() {
        return target;
    }
}
