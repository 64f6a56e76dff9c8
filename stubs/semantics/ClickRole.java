// Stand-in: androidx.compose.ui.semantics.Role under an invented name.
package semantics;

public class ClickRole extends d2.f_2 {
    public ClickRole(int value) {
        super(value);
    }
}
