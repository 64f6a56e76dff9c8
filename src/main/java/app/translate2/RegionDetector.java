package app.translate2;

import ai.onnxruntime.OrtSession;

import java.util.ArrayList;

// The bubble/text detector under the name DetectionTask uses: OnnxDetector's.
public final class RegionDetector {
    public static ArrayList<DetectedRegion> detect(OrtSession session, PixelGrid image, float threshold) {
        return OnnxDetector.INSTANCE.detect(session, image, threshold);
    }

    public static ArrayList<DetectedRegion> detectInCrop(OrtSession session, PixelGrid image, Box crop, float threshold) {
        return OnnxDetector.INSTANCE.filterEdgeBoxes(session, image, crop, threshold);
    }
}
