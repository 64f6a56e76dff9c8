/*
 * Describes one downloadable file by its role, URL, byte size and sha256 string. It is a plain
 * value: equality compares all four fields, hashCode mixes them in the same order, and
 * RemoteManifest sums the size fields to get a download total.
 */
package app.translate2;

import a9.StringFormatter;
import m0.BitUtils;
import v7.Intrinsics;

public final class RemoteFile {

    public final String type;

    public final String url;

    public final long size;

    public final String sha256;

    public RemoteFile(String type, String url, long size, String sha256) {
        Intrinsics.e("url", url);
        this.type = type;
        this.url = url;
        this.size = size;
        this.sha256 = sha256;
    }

    /** The file's role ("model", "lex", "vocab", ...), by which the download job names it. */
    public String getName() {
        return type;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RemoteFile)) {
            return false;
        }
        RemoteFile other = (RemoteFile) object;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        // size is a long, so files beyond the int range compare and sum without truncation.
        if (this.size != other.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds type, url and size with multiplier 31, then adds the sha256 hash, covering the
        // same fields as equals.
        return this.sha256.hashCode() + BitUtils.mixLong(StringFormatter.mixString(this.url, this.type.hashCode() * 31, 31), 31, this.size);
    }

    @Override
    public final String toString() {
        return "RemoteFile(type=" + this.type + ", url=" + this.url + ", size=" + this.size + ", sha256=" + this.sha256 + ")";
    }
}
