// Stand-in: ML Kit's Firelog image-info record.
package firelog;

public final class FirelogRecord {
    public final builders.ImageInfoBuilder imageInfo;

    public FirelogRecord(builders.ImageInfoBuilder imageInfo) {
        this.imageInfo = imageInfo;
    }
}
