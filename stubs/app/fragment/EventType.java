// Stand-in: ML Kit's logged event names under an invented name (only those the app's files log).
package app.fragment;

public enum EventType {
    INSTALLATION_ID_INIT,
    INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN,
    INSTALLATION_ID_REGISTER_NEW_ID,
    ON_DEVICE_TRANSLATOR_LOAD
}
