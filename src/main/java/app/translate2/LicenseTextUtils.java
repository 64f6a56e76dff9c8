package app.translate2;

import common.Pair;

import java.util.Locale;

/** Text rules of the glossary: the key an entry is unique by, and an imported line. */
public final class LicenseTextUtils {
    /** Lower case, white space runs as one space, trimmed. */
    public static String normalizeText(String text) {
        return FilterHolder.filter.replace(text.trim().toLowerCase(Locale.ROOT), " ");
    }

    /** "source<TAB>target" (or "source=target") → the pair, or null when a side is missing. */
    public static Pair parseKeyValue(String line) {
        int at = line.indexOf('\t');
        if (at < 0) {
            at = line.indexOf('=');
        }
        if (at < 0) {
            return null;
        }
        String source = line.substring(0, at).trim();
        String target = line.substring(at + 1).trim();
        if (source.isEmpty() || target.isEmpty()) {
            return null;
        }
        return new Pair(source, target);
    }

    /** The index of the value in [values] (numbers) nearest to [value]; -1 when there is none. */
    public static int findNearestIndex(int value, java.util.ArrayList values) {
        int best = -1;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < values.size(); i++) {
            long distance = Math.abs(((Number) values.get(i)).longValue() - value);
            if (distance < bestDistance) {
                best = i;
                bestDistance = distance;
            }
        }
        return best;
    }

    /**
     * A preview of a crop (w×h ARGB pixels): the crop itself, or with the page's cell colours around it (mask, the
     * cells of maskBox) that context scaled to the crop's width, the region's place in it outlined.
     */
    public static db.ScanResult buildPreviewStrip(int[] pixels, int w, int h, int[] mask, Box maskBox, Box region) {
        if (mask == null || maskBox == null || maskBox.getWidth() <= 0) {
            return new db.ScanResult(pixels, w, h);
        }
        int cols = maskBox.getWidth();
        int rows = maskBox.getHeight();
        int outH = Math.max(1, (int) ((long) rows * w / cols));
        int[] out = new int[w * outH];
        for (int y = 0; y < outH; y++) {
            int cy = Math.min(rows - 1, (int) ((long) y * cols / w));
            for (int x = 0; x < w; x++) {
                int cx = Math.min(cols - 1, (int) ((long) x * cols / w));
                boolean edge = region != null && (cy + maskBox.top == region.top || cy + maskBox.top == region.bottom - 1)
                        && cx + maskBox.left >= region.left && cx + maskBox.left < region.right;
                out[y * w + x] = edge ? 0xFFFF3030 : mask[cy * cols + cx];
            }
        }
        return new db.ScanResult(out, w, outH);
    }
}
