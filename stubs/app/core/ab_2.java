// Stand-in: ML Kit's logged model-event enum under its R8 name (only the value the app logs).
package app.core;

public enum ab_2 {
    REMOTE_MODEL_DELETE_ON_DEVICE
}
