// Stand-in: the empty draw block of androidx.compose.foundation's border under an invented name.
package widgets;

import kotlin.jvm.functions.Function1;

public final class BorderDefaults {
    public static final Function1<Object, Object> NO_OP = scope -> kotlin.Unit.INSTANCE;

    private BorderDefaults() {
    }
}
