package app.translate2

/** The licence state under the name the key entry gives it. */
typealias SubscriptionBase = LicenseState
