// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion's setters under an invented name.
package node;

import w1.h;
import w1.i_2;

public final class ComposeNodeFactory {
    public static final w1.n_2 constructor = i_2.b;
    public static final h setModifier = i_2.c;
    public static final h setLocalMap = i_2.d;
    public static final h setStateSlot = i_2.d;
    public static final h setMeasurePolicy = i_2.e;
    public static final h setCompositeKeyHash = i_2.f;
    public static final h setKeyHash = i_2.f;
}
