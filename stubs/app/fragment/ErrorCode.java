// Stand-in: ML Kit's translate error codes under an invented name (only the one the app's files log).
package app.fragment;

public enum ErrorCode {
    RAPID_RESPONSE_COULD_NOT_BE_WRITTEN
}
