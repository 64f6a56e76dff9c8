/*
 * Holds one active subscription as a plain value: an end time, an account email, and cancelled and
 * manual flags. It gives value-based equality, hashing and a readable string form.
 */
package app.translate2;

/**
 * A LicenseState case whose equals, hashCode and toString all use the same four fields, so two
 * instances built from equal values match each other.
 */
public final class ActiveSubscription extends LicenseState {
    public final boolean cancelled;
    public final String email;
    public final boolean manual;
    public final long until;

    public ActiveSubscription(long until, String email, boolean cancelled, boolean manual) {
        this.until = until;
        this.email = email;
        this.cancelled = cancelled;
        this.manual = manual;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveSubscription)) {
            return false;
        }
        ActiveSubscription activeSubscription = (ActiveSubscription) obj;
        // Returns false at the first field that differs, checked in the order until, email,
        // cancelled; manual is compared last.
        if (this.until != activeSubscription.until || !v7.j_2.a(this.email, activeSubscription.email) || this.cancelled != activeSubscription.cancelled) {
            return false;
        }
        return this.manual == activeSubscription.manual;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds into the hash.
        return Boolean.hashCode(this.manual) + m0.m_2.c(a9.f_2.g(this.email, Long.hashCode(this.until) * 31, 31), 31, this.cancelled);
    }

    @Override
    public final String toString() {
        return "Active(until=" + this.until + ", email=" + this.email + ", cancelled=" + this.cancelled + ", manual=" + this.manual + ")";
    }
}
