package app.translate2;

import kotlin.jvm.internal.Intrinsics;

public final class DetectedRegion {
    public final int kind;
    public final Box box;
    public final float score;

    public DetectedRegion(int kind, Box box, float score) {
      this.kind = kind;
      this.box = box;
      this.score = score;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof DetectedRegion)) {
        return false;
      } else {
        DetectedRegion region = (DetectedRegion)other;
        if (this.kind != region.kind) {
          return false;
        } else if (!Intrinsics.areEqual(this.box, region.box)) {
          return false;
        } else {
          return Float.compare(this.score, region.score) == 0;
        }
      }
    }

    @Override
    public final int hashCode() {
      return ((Integer.hashCode(this.kind) * 31 + this.box.hashCode()) * 31 + Float.hashCode(this.score));
    }

    @Override
    public final String toString() {
      return "Region(kind=" + this.kind + ", box=" + this.box + ", score=" + this.score + ")";
    }
}
