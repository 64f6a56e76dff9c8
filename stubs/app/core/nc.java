// Stand-in: Play services' Preconditions.checkNotNull(reference, message) under its R8 name (message first).
package app.core;

public final class nc {
    public static <T> T a(String message, T reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
