/*
 * An immutable integer rectangle stored as its four edges, where right and bottom are the far
 * edges, so width is right minus left and height is bottom minus top. Two boxes are equal when all
 * four edges match, and hashCode mixes the same four fields, so boxes work as map keys. The
 * geometry methods never change a box: translate and union return new ones, while intersects and
 * iou only measure overlap.
 */
package app.translate2;

import q.HashUtils;
import v7.Intrinsics;

public final class Box {

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public Box(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Box)) {
            return false;
        }
        Box other = (Box) object;
        if (this.left != other.left) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        if (this.right != other.right) {
            return false;
        }
        return this.bottom == other.bottom;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }

    public final boolean intersects(Box box) {
        Intrinsics.e("o", box);
        // Strict comparisons mean boxes that only share an edge do not intersect: spans 0..10 and
        // 10..20 give 10 < 10, which is false.
        return this.left < box.right && box.left < this.right && this.top < box.bottom && box.top < this.bottom;
    }

    // Intersection over union of the two boxes, 0 when they do not overlap.
    public final float iou(Box box) {
        Intrinsics.e("o", box);
        int overlapWidth = Math.min(this.right, box.right) - Math.max(this.left, box.left);
        if (overlapWidth <= 0) {
            return 0.0f;
        }
        int overlapHeight = Math.min(this.bottom, box.bottom) - Math.max(this.top, box.top);
        if (overlapHeight <= 0) {
            return 0.0f;
        }
        // Areas are multiplied in long so two large sides cannot overflow int; for (0,0,10,10) and
        // (5,0,15,10) the overlap is 5 by 10, giving 50.
        long intersection = (long) overlapWidth * (long) overlapHeight;
        // The union adds both areas and subtracts the shared part, which would otherwise count
        // twice: 100 + 100 - 50 = 150, so iou is 50 / 150, about 0.33.
        long unionArea = (long) box.getWidth() * (long) box.getHeight() + (long) getWidth() * (long) getHeight() - intersection;
        if (unionArea <= 0) {
            return 0.0f;
        }
        return (float) intersection / (float) unionArea;
    }

    public final Box translate(int dx, int dy) {
        return new Box(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bottom) + HashUtils.mixInt(this.right, HashUtils.mixInt(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    public final Box union(Box box) {
        Intrinsics.e("o", box);
        // Yields the smallest box covering both, so (0,0,10,10) with (5,5,20,8) gives (0,0,20,10).
        return new Box(Math.min(this.left, box.left), Math.min(this.top, box.top), Math.max(this.right, box.right), Math.max(this.bottom, box.bottom));
    }

    @Override
    public final String toString() {
        return "Box(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    public final int width() {
        return getWidth();
    }

    public final int height() {
        return getHeight();
    }
}
