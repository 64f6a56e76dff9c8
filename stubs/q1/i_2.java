// Stand-in: androidx.compose.ui.input.pointer.PointerEvent under its R8 name: a = the changes.
package q1;

import java.util.List;

public class i_2 {
    public final List<s_2> a;

    public i_2(List<s_2> changes) {
        a = changes;
    }
}
