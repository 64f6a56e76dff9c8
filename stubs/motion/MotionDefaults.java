// Stand-in: androidx.compose.animation.core's default spring spec under an invented name (no frames in the stand-in).
package motion;

public final class MotionDefaults {
    public static final MotionSpec DEFAULT = new MotionSpec() {
        @Override
        public String toString() {
            return "spring()";
        }
    };

    private MotionDefaults() {
    }
}
