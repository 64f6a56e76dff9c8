// Stand-in: Play services' Preconditions under an invented name (checkState).
package app.common;

public final class Preconditions {
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
