package app.translate2;

/** What the stored licence grants: a trial, a subscription, or nothing (with the reason). */
public abstract sealed class LicenseState permits ActiveSubscription, Locked, TrialState {
}
