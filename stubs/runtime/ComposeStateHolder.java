// Stand-in: androidx.compose.runtime.MutableIntState under an invented name (one chain of MutableIntState aliases).
package runtime;

public interface ComposeStateHolder extends app.compose.ComposeStateHolder {
    default int getInt() {
        return h();
    }

    default void setInt(int value) {
        i(value);
    }
}
