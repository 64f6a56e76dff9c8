// Stand-in: ML Kit's logged event-name enum under its R8 name (only the events the app's files log).
package app.fragment;

public enum cc {
    INSTALLATION_ID_FIS_GENERATE_AUTH_TOKEN,
    ON_DEVICE_TRANSLATOR_CREATE
}
