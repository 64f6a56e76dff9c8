/*
 * Immutable reference to a downloadable file, holding its label, URL, expiry time and entity tag.
 */
package app.translate2;

import v7.Intrinsics;

public final class FileRef {
    public final String label;
    public final long expiry;
    public final String etag;
    public final String url;

    public FileRef(String label, String url, long expiry, String etag) {
        // Only url is checked for null here; label and etag are stored unchecked.
        Intrinsics.checkNotNullParameter("url", url);
        this.label = label;
        this.url = url;
        this.expiry = expiry;
        this.etag = etag;
    }

    // The file's name in its pack folder (ModelFile.name).
    public final String getName() {
        return this.label;
    }
}
