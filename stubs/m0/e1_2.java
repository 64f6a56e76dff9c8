// Stand-in: androidx.compose.runtime.MutableLongState under its R8 name (h = getLongValue, i = setLongValue).
package m0;

public interface e1_2 {
    long h();

    void i(long value);
}
