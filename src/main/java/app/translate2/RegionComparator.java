package app.translate2;

import java.util.Comparator;

// Orders detected regions; kind 0 (the one the detector uses) puts the most confident first.
public final class RegionComparator implements Comparator {
    public final int kind;

    public RegionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Float.compare(((DetectedRegion) b).score, ((DetectedRegion) a).score);
    }
}
