// Stand-in: androidx.compose.runtime.MutableIntState under its R8 name (h = getIntValue, i = setIntValue).
package m0;

public interface d1_2 {
    int h();

    void i(int value);
}
