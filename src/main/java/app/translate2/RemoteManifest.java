/*
 * Describes the file set for one from/to pair at a version, together with a compact flag, and
 * derives the total download size from its files. getVariant, getMarker, totalBytes and size are
 * other names for compact, version and totalSize. The mutable installed flag takes no part in
 * equals, hashCode or toString, so changing it never alters identity.
 */
package app.translate2;

import a9.StringFormatter;
import v7.Intrinsics;

import java.util.ArrayList;

public final class RemoteManifest {

    public final String from;

    public final String to;

    public final String version;

    public final ArrayList files;

    public final boolean compact;

    public RemoteManifest(String from, String to, String version, ArrayList files, boolean compact) {
        Intrinsics.e("from", from);
        Intrinsics.e("to", to);
        Intrinsics.e("version", version);
        this.from = from;
        this.to = to;
        this.version = version;
        this.files = files;
        this.compact = compact;
    }

    // The download job's names (worker.TranslationTask kind 3): the folder variant, the total, the ready marker.
    public boolean getVariant() {
        return compact;
    }

    public long totalBytes() {
        return totalSize();
    }

    public String getMarker() {
        return version;
    }

    public final long totalSize() {
        // Sums in long; an empty list gives 0, and files of 100 and 250 bytes give 350.
        long total = 0L;
        for (RemoteFile remoteFile : (ArrayList<RemoteFile>) this.files) {
            total += remoteFile.size;
        }
        return total;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof RemoteManifest) {
            RemoteManifest other = (RemoteManifest) object;
            // files uses list equality, so the same files in another order make two manifests
            // unequal.
            if (Intrinsics.areEqual(this.from, other.from) && Intrinsics.areEqual(this.to, other.to) && Intrinsics.areEqual(this.version, other.version) && this.files.equals(other.files) && this.compact == other.compact) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = StringFormatter.mixString(this.version, StringFormatter.mixString(this.to, this.from.hashCode() * 31, 31), 31);
        // Mixes from, to and version, then files and compact, matching the fields that equals
        // compares.
        return Boolean.hashCode(this.compact) + (this.files.hashCode() + hashCode) * 31;
    }

    @Override
    public final String toString() {
        return "Remote(from=" + this.from + ", to=" + this.to + ", version=" + this.version + ", files=" + this.files + ", compact=" + this.compact + ")";
    }

    // What the Firefox models screen reads: the download size and whether the pair's folder is ready.
    public boolean installed;

    public final long size() {
        return totalSize();
    }
}
