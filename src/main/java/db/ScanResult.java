package db;

// A picture as ARGB pixels with its size (the previews of SliceBitmapsCoroutine; TranslateService.encodeImage).
public final class ScanResult {
    public final int[] pixels;
    public final int width;
    public final int height;

    public ScanResult(int[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }
}
