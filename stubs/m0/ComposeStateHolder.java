// Stand-in: androidx.compose.runtime.MutableIntState under an invented name (one chain of MutableIntState aliases).
package m0;

public interface ComposeStateHolder extends runtime.ComposeStateHolder {
    default int value() {
        return h();
    }

    default int size() {
        return h();
    }
}
