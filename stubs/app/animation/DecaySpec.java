// Stand-in: androidx.compose.animation.core.FloatDecayAnimationSpec under an invented name (a type; its runtime
// values are fling calculators, app.fling.FlingCalculator).
package app.animation;

public interface DecaySpec {
}
