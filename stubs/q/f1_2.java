// Stand-in: androidx.compose.animation.core.Animations (one FloatAnimationSpec per vector component) under its R8 name.
package q;

public interface f1_2 {
    z_2 get(int index);
}
