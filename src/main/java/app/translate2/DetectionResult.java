package app.translate2;

import java.util.List;

// What the bubble/text detector found on a page.
public final class DetectionResult {
    public final List<DetectedRegion> regions;

    private DetectionResult(List<DetectedRegion> regions) {
        this.regions = regions;
    }

    public static DetectionResult of(List regions) {
        return new DetectionResult(regions);
    }
}
