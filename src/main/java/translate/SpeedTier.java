package translate;

import app.translate2.IntensityLevel;

/** IntensityLevel under the name the neural model panel uses. */
public interface SpeedTier {
    IntensityLevel WEAK = IntensityLevel.WEAK;
    IntensityLevel MID = IntensityLevel.MID;
    IntensityLevel STRONG = IntensityLevel.STRONG;
}
