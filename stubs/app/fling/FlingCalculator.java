// Stand-in: androidx.compose.foundation.gestures' FlingCalculator under an invented name (Android's scroller physics;
// a decay spec).
package app.fling;

public class FlingCalculator implements app.animation.DecaySpec {
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    private final float friction;
    private final float physical;

    public FlingCalculator(float friction, float density) {
        this.friction = friction;
        this.physical = 9.80665f * 39.37f * density * 160f * 0.84f;
    }

    public FlingInfo flingInfo(float velocity) {
        double l = Math.log(0.35f * Math.abs(velocity) / (friction * physical));
        double decelMinusOne = DECELERATION_RATE - 1.0;
        return new FlingInfo(velocity, (float) (friction * physical * Math.exp(DECELERATION_RATE / decelMinusOne * l)),
                (long) (1000.0 * Math.exp(l / decelMinusOne)));
    }
}
