/*
 * Value type for four integer bounds: an outer left/right pair and an inner core pair. Equality,
 * hashing and the string form all cover the four fields in the same order.
 */
package app.translate2;

import m0.BitUtils;
import q.HashUtils;

public final class Tile {
    public final int left;
    public final int right;
    public final int coreLeft;
    public final int coreRight;

    /**
     * The arguments map in order to left, right, coreLeft and coreRight; no ordering between them
     * is checked.
     */
    public Tile(int i, int i2, int i3, int i4) {
        this.left = i;
        this.right = i2;
        this.coreLeft = i3;
        this.coreRight = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tile)) {
            return false;
        }
        Tile tile = (Tile) obj;
        if (this.left != tile.left) {
            return false;
        }
        if (this.right != tile.right) {
            return false;
        }
        if (this.coreLeft != tile.coreLeft) {
            return false;
        }
        return this.coreRight == tile.coreRight;
    }

    public final int hashCode() {
        // The hash folds in all four fields, starting from left times 31, so tiles that are equal
        // under equals get the same hash.
        return Integer.hashCode(this.coreRight) + HashUtils.a(this.coreLeft, HashUtils.a(this.right, Integer.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        int i = this.left;
        int i2 = this.right;
        int i3 = this.coreLeft;
        int i4 = this.coreRight;
        // The appended parts end the string as ", coreRight=<value>)", after the left, right and
        // coreLeft fields.
        StringBuilder sbG = BitUtils.g("Tile(left=", i, ", right=", i2, ", coreLeft=");
        sbG.append(i3);
        sbG.append(", coreRight=");
        sbG.append(i4);
        sbG.append(")");
        return sbG.toString();
    }
}
