// Stand-in: ML Kit vision's frame (bytes, timestamp in microseconds, size, rotation code) under an invented name.
package vision;

public final class FrameData {
    public final byte[] bytes;
    public final long timestampUs;
    public final Object size;
    public final int rotation;

    public FrameData(byte[] bytes, long timestampUs, Object size, int rotation) {
        this.bytes = bytes;
        this.timestampUs = timestampUs;
        this.size = size;
        this.rotation = rotation;
    }
}
