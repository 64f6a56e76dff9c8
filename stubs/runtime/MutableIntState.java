// Stand-in: androidx.compose.runtime.MutableIntState under an invented name; the top of the MutableIntState aliases
// (h = getIntValue, i = setIntValue), as the app passes values of the other names where it declares this one.
package runtime;

public interface MutableIntState extends m0.z0_2<Integer> {
    int h();

    void i(int value);

    default int getIntValue() {
        return h();
    }
}
