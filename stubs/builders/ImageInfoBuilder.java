// Stand-in: ML Kit's Firelog image-info builder (what the input image was like).
package builders;

public final class ImageInfoBuilder {
    public firelog.FirelogImageFormat format;
    public firelog.FirelogPayloadType source;
    public int byteCount;
    public int height;
    public int width;
    public long durationMs;
    public int rotation;

    public ImageInfoBuilder(int kind) {
    }
}
