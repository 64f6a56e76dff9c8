/*
 * StackEntry is one mutable holder shared by four differently shaped records, and kind tells them
 * apart. Kind 0 holds a byte array of per-position flag bits and an offset; matchesFlags and
 * findOffset read only that shape. Kind 1 wraps a DispatchHelper with an empty list, and only kind
 * 1 gets the custom toString. Kind 2 is empty, and kind 3 links to another entry with image
 * slices.
 */
package app.translate2;

import app.fragment.DispatchHelper;
import imaging.ImageSlice;
import numeric.MathUtils;

import java.util.ArrayList;
import java.util.List;

public final class StackEntry {
    // Selects which of the shapes below this instance has.
    public final int kind;
    public Object data;
    public Object extra;
    public boolean flag;
    public int index;

    public StackEntry() {
        this.kind = 2;
    }

    /**
     * flag is true only when slices are present and z is true.
     */
    public StackEntry(StackEntry stackEntry, ImageSlice[] imageSliceArr, boolean z, int i) {
        this.kind = 3;
        this.data = stackEntry;
        this.extra = imageSliceArr;
        this.flag = imageSliceArr != null && z;
        this.index = i;
    }

    public StackEntry(boolean z, int i, List list, byte[] bArr) {
        this.kind = 0;
        this.flag = z;
        this.index = i;
        this.extra = list;
        this.data = bArr;
    }

    public StackEntry(DispatchHelper dispatchHelper) {
        this.kind = 1;
        this.extra = new ArrayList();
        // index -1 means no number yet; toString prints "#index" only once index is zero or more.
        this.index = -1;
        this.data = dispatchHelper;
    }

    // True when every byte in the clamped range has one of the given flag bits set.
    public boolean matchesFlags(int i, int i2, int i3) {
        // Expects the kind 0 shape: data must be a byte[]. The end bound is clamped to at least
        // the start, and an empty range gives false. For example, with bytes {1,1,0} and mask 1,
        // the range (0,2) gives true and (0,3) gives false.
        byte[] bArr = (byte[]) this.data;
        int d = MathUtils.clamp(i, 0, bArr.length);
        int d2 = MathUtils.clamp(i2, d, bArr.length);
        if (d2 <= d) {
            return false;
        }
        while (d < d2) {
            if ((bArr[d] & i3) == 0) {
                return false;
            }
            d++;
        }
        return true;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Tries the range [i, i2) with bit 1 first. If that fails and the offset in index is nonzero,
     * it tries the shifted range [i+index, i2+index) with bit 2. It returns the start that
     * matched, or null.
     */
    public Integer findOffset(int i, int i2) {
        int i3 = this.index;
        // A set flag turns off both lookups.
        if (this.flag) {
            return null;
        }
        if (matchesFlags(i, i2, 1)) {
            return i;
        }
        if (i3 != 0) {
            i += i3;
            if (i >= 0) {
                byte[] bArr = (byte[]) this.data;
                // The shifted range must start at 0 or later and end inside the array. For
                // example, with index 2 and range (1,3), it tests bytes 3 and 4 and needs a length
                // of at least 5.
                if (i2 + i3 <= bArr.length && matchesFlags(i, i2 + i3, 2)) {
                    return i;
                }
            }
        }
        return null;
    }

    public String toString() {
        // Only kind 1 gets the BackStackEntry form; the other kinds keep Object's default text.
        if (this.kind != 1) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder(128);
        sb.append("BackStackEntry{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        if (this.index >= 0) {
            sb.append(" #");
            sb.append(this.index);
        }
        sb.append("}");
        return sb.toString();
    }
}
