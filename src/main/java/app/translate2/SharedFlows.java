/*
 * Builds shared static objects once at class load: a scope from a new job combined with
 * getImmediate(), and three flows starting at null, g7.x_2.f and 0.
 */
package app.translate2;

import app.core.ContextUtils;

public abstract class SharedFlows {

    public static final ya.c_2 scope;

    public static final wa.f0_2 emptyFlow;

    public static final wa.f0_2 defaultFlow;

    public static final wa.f0_2 zeroFlow;

    static {
        var job = ta.v_2.b();

        scope = ta.v_2.a(ContextUtils.plus(job, ya.m_2.a.getImmediate()));
        emptyFlow = wa.w_2.b(null);
        defaultFlow = wa.w_2.b(g7.x_2.f);
        zeroFlow = wa.w_2.b(0);
    }
}
