// Stand-in: ML Kit's logged model-type enum under its R8 name (only the value the app logs).
package app.core;

public enum eb_2 {
    CUSTOM
}
