// Stand-in: ML Kit's call error codes under an invented name (only those the app's files record).
package app.fragment;

public enum TraceError {
    RPC_ERROR,
    RPC_EXPONENTIAL_BACKOFF_FAILED
}
