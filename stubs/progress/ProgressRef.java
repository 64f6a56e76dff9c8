// Stand-in: the progress holder of androidx.lifecycle.p_2 kind 7 (the last value reported) under an invented name.
package progress;

public final class ProgressRef {
    public volatile Object value;
}
