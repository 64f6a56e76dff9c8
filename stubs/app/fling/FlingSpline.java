// Stand-in: androidx.compose.foundation.gestures' AndroidFlingSpline under an invented name: the position and velocity
// coefficients of a fling at a fraction of its time.
package app.fling;

public final class FlingSpline {
    private static final int SAMPLES = 100;
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        float xMin = 0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2f;
                coef = 3f * x * (1f - x);
                float tx = coef * ((1f - x) * 0.175f + x * 0.35f) + x * x * x;
                if (Math.abs(tx - alpha) < 1e-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1f - x) * 0.5f + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1f;
    }

    private FlingSpline() {
    }

    public static Result flingPosition(float time) {
        int index = (int) (SAMPLES * time);
        float distance = 1f;
        float velocity = 0f;
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            velocity = (POSITIONS[index + 1] - POSITIONS[index]) * SAMPLES;
            distance = POSITIONS[index] + (time - tInf) * velocity;
        }
        return new Result(distance, velocity);
    }

    public static final class Result {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        Result(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }
}
