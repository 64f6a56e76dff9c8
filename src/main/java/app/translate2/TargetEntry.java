/*
 * Record for one target string with its coordinates and scale. cached starts null and, like
 * timestamp, is volatile, so a write on one thread is visible to readers on others.
 */
package app.translate2;

public final class TargetEntry {
    public final float[] coords;
    public final float scale;
    public final String target;
    public volatile Object cached;
    public volatile long timestamp;
    public TargetEntry(float[] coords, float scale, String tgt, long timestamp) {
        v7.Intrinsics.e("tgt", tgt);
        this.coords = coords;
        this.scale = scale;
        target = tgt;
        cached = null;
        this.timestamp = timestamp;
    }
}
