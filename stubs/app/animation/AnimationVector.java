// Stand-in: androidx.compose.animation.core.AnimationVector under an invented name (a q.o_2).
package app.animation;

public abstract class AnimationVector extends q.o_2 {
    public abstract AnimationVector newVector();

    public abstract int size();

    public abstract float get(int index);

    public abstract void set(int index, float value);
}
