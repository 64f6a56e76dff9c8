// Stand-in: androidx.compose.foundation.lazy.LazyItemScope under its R8 name (the receiver of a lazy list's items).
package w;

public interface b_2 {
}
