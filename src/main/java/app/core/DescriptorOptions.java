/*
 * Wraps a single DescriptorValue taken from a TaggedHolder's payload. Equality and hashing depend
 * on that value alone, because the three other slots they compare are always null.
 */
package app.core;

import app.javamapping.TaggedHolder;
import common.Equality;
import java.util.Arrays;

public final class DescriptorOptions {
    public final DescriptorValue value;

    public DescriptorOptions(TaggedHolder taggedHolder) {
        // The cast throws ClassCastException if the payload is not a DescriptorValue.
        this.value = (DescriptorValue) taggedHolder.payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DescriptorOptions)) {
            return false;
        }
        DescriptorOptions other = (DescriptorOptions) obj;
        if (Equality.same(this.value, other.value)) {
            // These three comparisons are of null with null, so the result depends only on whether
            // the values compare as the same.
            if (Equality.same(null, null)) {
                if (Equality.same(null, null)) {
                    if (Equality.same(null, null)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The null entries each add 0, so the hash is (31 + h) * 31^3, where h is the value's hash
        // or 0 when the value is null. Equal values therefore give equal hashes.
        return Arrays.hashCode(new Object[]{this.value, null, null, null});
    }
}
