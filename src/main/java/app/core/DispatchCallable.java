/*
 * kind picks the object whose field goes to i_2.c.a: 0 to 3 read ValueSource.value, b9_2.g, mh.g
 * and na.g, and any other kind reads rg.g.
 */
package app.core;

import a5.i_2;
import java.util.concurrent.Callable;
import app.translation.b9_2;
import app.fragment.mh;
import q5.na;
import r5.rg;

public final class DispatchCallable implements Callable {
    public final int kind;
    public final Object target;

    public DispatchCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        // A target whose type does not match its kind fails with ClassCastException only when call
        // runs.
        switch (kind) {
            default:
                return i_2.c.a(((rg) target).g);
            case 0:
                return i_2.c.a(((ValueSource) target).value);
            case 1:
                return i_2.c.a(((b9_2) target).g);
            case 2:
                return i_2.c.a(((mh) target).g);
            case 3:
                return i_2.c.a(((na) target).g);
        }
    }
}
