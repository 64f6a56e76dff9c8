// Stand-in: androidx.compose.animation.core.AnimationVector under its R8 name (the top of its alias names).
package q;

public abstract class o_2 {
}
