// Stand-in: androidx.compose.ui.graphics.colorspace.ColorSpaces under an invented name (OKLAB: Oklab to sRGB).
package colorspace;

public final class ColorSpaces {
    public static final Space OKLAB = new Space("Oklab") {
        @Override
        public float[] toSrgb(float l, float a, float b) {
            double l1 = Math.pow(l + 0.3963377774 * a + 0.2158037573 * b, 3);
            double m1 = Math.pow(l - 0.1055613458 * a - 0.0638541728 * b, 3);
            double s1 = Math.pow(l - 0.0894841775 * a - 1.2914855480 * b, 3);
            return new float[] {
                gamma(4.0767416621 * l1 - 3.3077115913 * m1 + 0.2309699292 * s1),
                gamma(-1.2684380046 * l1 + 2.6097574011 * m1 - 0.3413193965 * s1),
                gamma(-0.0041960863 * l1 - 0.7034186147 * m1 + 1.7076147010 * s1)};
        }
    };

    private ColorSpaces() {
    }

    static float gamma(double linear) {
        double c = Math.max(0, Math.min(1, linear));
        return (float) (c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1 / 2.4) - 0.055);
    }
}
