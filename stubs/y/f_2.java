// Stand-in: androidx.compose.foundation.relocation's BringIntoViewParent traversal key under its R8 name (u).
package y;

public final class f_2 {
    public static final Object u = "androidx.compose.foundation.relocation.BringIntoViewParent";

    private f_2() {
    }
}
