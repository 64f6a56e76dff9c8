package app.translate2;

/** IntensityLevel under the name the screens use. */
public interface MemoryClass {
    IntensityLevel WEAK = IntensityLevel.WEAK;
    IntensityLevel MID = IntensityLevel.MID;
    IntensityLevel STRONG = IntensityLevel.STRONG;
}
