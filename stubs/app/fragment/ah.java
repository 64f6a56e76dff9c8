// Stand-in: an R8-merged class under its R8 name; kind 14 = Compose's VectorizedFloatAnimationSpec over the
// per-component float specs (owner, a q.f1_2) and app.animation.AnimationVector values.
package app.fragment;

import app.animation.AnimationVector;
import q.o_2;

public class ah implements q.p_2 {
    public final int kind;
    public final Object owner;

    public ah(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private q.z_2 spec(int index) {
        if (kind != 14) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        return ((q.f1_2) owner).get(index);
    }

    @Override
    public long d(o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        AnimationVector from = (AnimationVector) initialValue;
        AnimationVector to = (AnimationVector) targetValue;
        AnimationVector velocity = (AnimationVector) initialVelocity;
        long max = 0L;
        for (int i = 0; i < from.size(); i++) {
            max = Math.max(max, spec(i).durationNanos(from.get(i), to.get(i), velocity.get(i)));
        }
        return max;
    }

    @Override
    public o_2 f(long time, o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        AnimationVector from = (AnimationVector) initialValue;
        AnimationVector to = (AnimationVector) targetValue;
        AnimationVector velocity = (AnimationVector) initialVelocity;
        AnimationVector out = from.newVector();
        for (int i = 0; i < from.size(); i++) {
            out.set(i, spec(i).valueAt(time, from.get(i), to.get(i), velocity.get(i)));
        }
        return out;
    }

    @Override
    public o_2 j(long time, o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        AnimationVector from = (AnimationVector) initialValue;
        AnimationVector to = (AnimationVector) targetValue;
        AnimationVector velocity = (AnimationVector) initialVelocity;
        AnimationVector out = velocity.newVector();
        for (int i = 0; i < from.size(); i++) {
            out.set(i, spec(i).velocityAt(time, from.get(i), to.get(i), velocity.get(i)));
        }
        return out;
    }

    @Override
    public o_2 k(o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        AnimationVector from = (AnimationVector) initialValue;
        AnimationVector to = (AnimationVector) targetValue;
        AnimationVector velocity = (AnimationVector) initialVelocity;
        AnimationVector out = velocity.newVector();
        for (int i = 0; i < from.size(); i++) {
            out.set(i, spec(i).endVelocity(from.get(i), to.get(i), velocity.get(i)));
        }
        return out;
    }
}
