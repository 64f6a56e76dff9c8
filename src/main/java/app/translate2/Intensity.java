package app.translate2;

public final class Intensity {
    public final long score;
    public final boolean gated;
    public final long limit;

    public Intensity(
            long score,
            long limit,
            boolean gated) {
        this.score = score;
        this.gated = gated;
        this.limit = limit;
    }

    public IntensityLevel getStrength() {
        return classify();
    }

    // The same class under the names the screens read it by (memory class, device tier, engine strength).
    public IntensityLevel getMemoryClass() {
        return classify();
    }

    public IntensityLevel tier() {
        return classify();
    }

    public IntensityLevel strength() {
        return classify();
    }

    /**
     * A gated score from 4500 to 6999 is MID, and a gated score of 7000 or more is STRONG. Any
     * score below 4500, and any ungated score, is WEAK.
     */
    public IntensityLevel classify() {
        IntensityLevel.Companion.getClass();

        // Only a gated score can rise above WEAK.
        if (gated && score >= 4500) {
            return score < 7000L ? IntensityLevel.MID : IntensityLevel.STRONG;
        } else {
            return IntensityLevel.WEAK;
        }
    }
}
