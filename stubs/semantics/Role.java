// Stand-in: androidx.compose.ui.semantics.Role under an invented name.
package semantics;

public class Role extends d2.f_2 {
    public Role(int value) {
        super(value);
    }
}
