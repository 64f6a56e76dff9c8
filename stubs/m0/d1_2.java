// Stand-in: androidx.compose.runtime.MutableIntState under its R8 name (h = getIntValue, i = setIntValue), below the
// other alias names of it (runtime.MutableIntState holds h and i).
package m0;

public interface d1_2 extends ComposeStateHolder {
}
