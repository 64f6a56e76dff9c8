// Stand-in: kotlin.collections.EmptyList under its R8 name; f is the real EmptyList.INSTANCE.
package g7;

import java.util.List;
import kotlin.collections.EmptyList;

public final class x_2 {
    public static final List f = EmptyList.INSTANCE;

    private x_2() {
    }
}
