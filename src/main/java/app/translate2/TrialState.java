/*
 * TrialState is the license state while a trial runs, carrying the hours it has left; plan copies
 * that count.
 */
package app.translate2;

public final class TrialState extends LicenseState {
    public final long hoursLeft;
    // the plan the welcome screen words: the hours the trial has left
    public final long plan;

    public TrialState(long j) {
        this.hoursLeft = j;
        this.plan = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialState)) {
            return false;
        }
        // Equality and hashCode use hoursLeft alone; plan always holds the same value, so the two
        // stay consistent.
        return this.hoursLeft == ((TrialState) obj).hoursLeft;
    }

    public final int hashCode() {
        return Long.hashCode(this.hoursLeft);
    }

    public final String toString() {
        return "Trial(hoursLeft=" + this.hoursLeft + ")";
    }
}
