package app.translate2;

public final class TrialState extends LicenseState {
    public final long hoursLeft;

    public TrialState(long j) {
        this.hoursLeft = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialState)) {
            return false;
        }
        return this.hoursLeft == ((TrialState) obj).hoursLeft;
    }

    public final int hashCode() {
        return Long.hashCode(this.hoursLeft);
    }

    public final String toString() {
        return "Trial(hoursLeft=" + this.hoursLeft + ")";
    }
}
