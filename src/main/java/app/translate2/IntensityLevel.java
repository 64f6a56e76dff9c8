package app.translate2;

/** The device's class for heavy work (Intensity.classify); the screens know it under several names. */
public enum IntensityLevel implements Tier, MemoryClass, PerformanceLevel, Strength, translate.SpeedTier,
        core.DecodeOption {
    WEAK, MID, STRONG;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
