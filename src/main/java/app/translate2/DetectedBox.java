/*
 * Pairs a Box with a score and gives the pair value semantics, so two detections are equal when
 * both their box and score match.
 */
package app.translate2;

import v7.Intrinsics;

public final class DetectedBox {
    public final Box box;
    public final float score;

    public DetectedBox(Box box, float score) {
        this.box = box;
        this.score = score;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DetectedBox)) {
            return false;
        }
        DetectedBox detectedBox = (DetectedBox) object;
        if (!Intrinsics.a(this.box, detectedBox.box)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike == on floats,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.score, detectedBox.score) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.score) + (this.box.hashCode() * 31);
    }

    public final String toString() {
        return "Detected(box=" + this.box + ", score=" + this.score + ")";
    }
}
