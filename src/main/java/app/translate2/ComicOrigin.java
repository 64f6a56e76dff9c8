/*
 * Immutable value describing a comic source by id, title resource, optional source string and a
 * right-to-left flag, with value equality and hashing over those four fields.
 */
package app.translate2;

import v7.Intrinsics;

public final class ComicOrigin {
    public final boolean rtl;
    public final String id;
    public final int titleRes;
    public final String src;
    // The name the home screen reads: the title.
    public final int nameRes;

    public ComicOrigin(String id, int titleRes, String src, boolean rtl) {
        this.id = id;
        this.titleRes = titleRes;
        this.src = src;
        this.rtl = rtl;
        // Because nameRes is always a copy of titleRes, equals and hashCode can leave it out
        // without two equal origins ever differing in it.
        this.nameRes = titleRes;
    }

    public final String getId() {
        return this.id;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComicOrigin)) {
            return false;
        }
        ComicOrigin comicOrigin = (ComicOrigin) obj;
        // id and src go through a null-safe comparison; titleRes and rtl are compared directly.
        return Intrinsics.areEqual(this.id, comicOrigin.id) && this.titleRes == comicOrigin.titleRes && Intrinsics.areEqual(this.src, comicOrigin.src) && this.rtl == comicOrigin.rtl;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds id, titleRes, src (0 when null) and rtl with the usual 31 multiplier, over the
        // same fields equals checks. id is dereferenced here, so it must be non-null for an origin
        // to be hashed.
        int i = ((Integer.hashCode(this.titleRes) + this.id.hashCode() * 31) * 31 + (this.src == null ? 0 : this.src.hashCode())) * 31;
        return Boolean.hashCode(this.rtl) + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ComicOrigin(id=" + this.id + ", titleRes=" + this.titleRes + ", src=" + this.src + ", rtl=" + this.rtl + ")";
    }
}
