// Stand-in: a lazy-list item provider of androidx.compose.foundation.lazy under its R8 name, built on the content
// lambda of the list (a = that lambda).
package w;

public final class e_2 {
    public final u7.k_2 a;

    public e_2(u7.k_2 content) {
        a = content;
    }
}
