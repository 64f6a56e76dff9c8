package app.translate2;

import app.cyrarex.overlay.TranslateService;
import collections.ListUtils;

import java.util.ArrayList;
import java.util.List;

// What the bubble/text detector found on a page.
public final class DetectionResult {
    public final List<DetectedRegion> regions;

    private DetectionResult(List<DetectedRegion> regions) {
        this.regions = regions;
    }

    /** The regions, those of one bubble found by several passes as one: of two where one lies mostly inside the other
     *  (DetectionTask's "covered"), the stronger stays. */
    public static DetectionResult of(List regions) {
        ArrayList<DetectedRegion> kept = new ArrayList<>();
        for (DetectedRegion region : (List<DetectedRegion>) ListUtils.sortedWith(regions, new RegionComparator(0))) {
            boolean covered = false;
            for (DetectedRegion other : kept) {
                covered |= TranslateService.overlapRatio(region.box, other.box) > 0.5f
                        || TranslateService.overlapRatio(other.box, region.box) > 0.5f;
            }
            if (!covered) {
                kept.add(region);
            }
        }
        return new DetectionResult(kept);
    }
}
