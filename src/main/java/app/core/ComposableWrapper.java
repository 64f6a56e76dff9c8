/*
 * Emits a node holding a modifier and content. It opens a composer group and may skip when the
 * flags allow. Otherwise it creates or reuses the node, sets its properties, runs content and
 * closes the node. It then stores the arguments on any recorded scope.
 */
package app.core;

public abstract class ComposableWrapper {
    public static final void wrapContent(y0.o_2 modifier, u0.a_2 content, m0.q_2 composer, int changed) {
        composer.S(-2105228848);
        // Bit 4 when composer.f reports the modifier changed, else 2, merged into the caller's
        // flags; e.g. changed=0 and unchanged gives 2.
        int flags = (composer.f(modifier) ? 4 : 2) | changed;
        // Skips only when bits 16 and 2 are set and bit 1 is clear, and composer.x() agrees; e.g.
        // 18 skips, 20 does not.
        if ((flags & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            int groupId = composer.P;
            m0.k1_2 slot = composer.m();
            y0.o_2 resolved = y0.a_2.c(composer, modifier);
            w1.j_2.d.getClass();
            w1.n_2 applier = w1.i_2.b;
            composer.U();
            // composer.O chooses between creating the node with applier and reusing the current
            // one through d0.
            if (composer.O) {
                composer.l(applier);
            } else {
                composer.d0();
            }
            w1.h modKey = w1.i_2.e;
            m0.d_2.P(f0.i0_2.a, composer, modKey);
            m0.d_2.P(slot, composer, w1.i_2.d);
            w1.h keyUpdate = w1.i_2.f;
            // The group id is written only when inserting or when G() holds a different value.
            if (composer.O || !v7.j_2.a(composer.G(), groupId)) {
                m0.m_2.v(groupId, composer, groupId, keyUpdate);
            }
            m0.d_2.P(resolved, composer, w1.i_2.c);
            content.invoke(composer, 6);
            composer.p(true);
        }
        // A null scope means nothing is recorded for restart.
        m0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new f0.j0_2(modifier, content, changed);
        }
    }
}
