// Stand-in: androidx.compose.ui.semantics.Role under its R8 name (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, ...).
package d2;

public class f_2 {
    public final int a;

    public f_2(int value) {
        this.a = value;
    }
}
