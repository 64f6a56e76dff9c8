// Stand-in: kotlin.collections.EmptySet under its R8 name; f is the real EmptySet.INSTANCE.
package g7;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class z_2 {
    public static final Set f = EmptySet.INSTANCE;

    private z_2() {
    }
}
