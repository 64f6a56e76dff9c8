// Stand-in: androidx.compose.runtime.State under its R8 name (one chain of State aliases; MutableState below it).
package m0;

public interface j2_2<T> extends androidx.compose.runtime.State<T> {
}
