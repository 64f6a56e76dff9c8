// Stand-in: androidx.compose.runtime.MutableLongState under an invented name (what rememberSaveable { mutableLongStateOf(..) } gives).
package m0;

public interface ListState extends e1_2 {
    default long get() {
        return h();
    }
}
