// Stand-in: androidx.compose.material.ripple's Android ripple node under its R8 name: g state layer, h bounded,
// j colour (State of f1.v_2), k alpha (State of i0.f_2), l view, m container, n host view (MutableState),
// p size, q radius, r invalidate.
package i0;

import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public class a_2 {
    public v_2 g;
    public boolean h;
    public State<Object> j;
    public State<Object> k;
    public View l;
    public t_2 m;
    public MutableState<Object> n;
    public long p;
    public int q;
    public Function0<?> r;
}
