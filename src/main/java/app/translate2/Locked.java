/*
 * License state that carries the reason for the lock. It is compared and hashed by that reason
 * alone.
 */
package app.translate2;

import v7.Intrinsics;

public final class Locked extends LicenseState {
    public final String reason;

    public Locked(String reason) {
        this.reason = reason;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Locked) && Intrinsics.areEqual(this.reason, ((Locked) obj).reason));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // reason is dereferenced here, so hashing needs a non-null reason, while equals compares
        // it null-safely.
        return this.reason.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Locked(reason=" + this.reason + ")";
    }
}
