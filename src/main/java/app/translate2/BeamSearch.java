/*
 * Runs text-region detection over a band of an IntMatrix. pathIndex holds the band's start and
 * end. collectHypotheses hands just that band to TextUtils2.findTextRegions and shifts each found
 * box by start, so the regions line up with the full matrix. getColumnRange, setColumnRange and
 * detectRegions reach the same field and method.
 */
package app.translate2;

import java.util.ArrayList;

public final class BeamSearch {
    public final g7.l_2 queue;
    public Object initial;
    public IntMatrix bestBeam;
    public IntMatrix prevBeam;
    public int beamWidth;
    public int count;
    public int[] pathIndex;
    public int[] sizes;
    public boolean finished;
    // Where the visible band starts in the stitched page (bestBeam), in grid lines.
    public int offset;
    public BeamSearch() {
        queue = new g7.l_2();
        initial = g7.x_2.f;
        beamWidth = 3;
        // {0, 0} is an empty band, so the whole matrix is scanned until a range is set.
        pathIndex = new int[]{0, 0};
    }
    public final ArrayList collectHypotheses(IntMatrix matrix, boolean[] mask) {
        int start = pathIndex[0];
        int end = pathIndex[1];
        int sliceSize = end - start;
        // An empty or reversed band, or one as long as matrix.rows, scans the whole matrix. For
        // example, {10, 40} on 100 rows scans 30 rows and shifts each box by 10.
        if (sliceSize > 0 && sliceSize != matrix.rows) {
            ArrayList regions = TextUtils2.findTextRegions(matrix.slice(start, end), mask);
            ArrayList result = new ArrayList(g7.r_2.c(regions));
            for (Region region : (ArrayList<Region>) regions) {
                Box shiftedBox = region.box.translate(start, 0);
                boolean partial = region.partial;
                boolean page = region.page;
                Region shiftedRegion = new Region(shiftedBox, partial, page);
                result.add(shiftedRegion);
            }
            return result;
        } else {
            return TextUtils2.findTextRegions(matrix, mask);
        }
    }

    // PaletteExtractor's names: the changing columns are pathIndex; detectRegions is collectHypotheses.
    public final int[] getColumnRange() {
        return pathIndex;
    }

    public final void setColumnRange(int[] range) {
        pathIndex = range;
    }

    public final java.util.List<Region> detectRegions(IntMatrix matrix, boolean[] mask) {
        return collectHypotheses(matrix, mask);
    }
}
