package core;

import app.translate2.IntensityLevel;

/** IntensityLevel under the name the downloads list uses. */
public interface DecodeOption {
    IntensityLevel WEAK = IntensityLevel.WEAK;
    IntensityLevel MID = IntensityLevel.MID;
    IntensityLevel STRONG = IntensityLevel.STRONG;
}
