// Stand-in: androidx.compose.animation.core.Animations under an invented name (a q.f1_2).
package app.animation;

public interface FloatSpecs extends q.f1_2 {
}
