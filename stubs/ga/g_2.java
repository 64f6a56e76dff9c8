// Stand-in: kotlin-reflect's ClassicTypeSystemContext default bodies under their R8 name. The app holds no
// kotlin-reflect types, so only the plain casts are given; the rest say so when reached.
package ga;

import ia.d_2;
import ia.f_2;
import ia.h;
import ia.i_2;
import ia.k_2;
import ia.l_2;
import ia.m_2;
import java.util.Collection;

public final class g_2 {
    private g_2() {
    }

    public static UnsupportedOperationException none() {
        return new UnsupportedOperationException("kotlin-reflect's type system is not in the app");
    }

    public static boolean A(h a, h b) { throw none(); }
    public static boolean B(l_2 c) { throw none(); }
    public static boolean C(l_2 c) { throw none(); }
    public static boolean D(l_2 c) { throw none(); }
    public static boolean E(l_2 c) { throw none(); }
    public static boolean F(ia.g_2 t) { throw none(); }
    public static boolean H(l_2 c) { throw none(); }
    public static boolean I(l_2 c) { throw none(); }
    public static boolean J(ia.g_2 t) { throw none(); }
    public static boolean K(l_2 c) { throw none(); }
    public static boolean L(h t) { throw none(); }
    public static boolean N(d_2 t) { throw none(); }
    public static boolean O(k_2 a) { throw none(); }
    public static void P(h t) { throw none(); }
    public static void Q(h t) { throw none(); }

    public static fa.c0_2 R(f_2 t) {
        return ((fa.s_2) t).g;
    }

    public static ia.g_2 S(d_2 t) { throw none(); }
    public static ia.g_2 T(ia.g_2 t) { throw none(); }
    public static int U(l_2 c) { throw none(); }
    public static Collection<?> V(Object context, h t) { throw none(); }
    public static k_2 W(ia.c_2 c) { throw none(); }
    public static fa.c_2 Y(Object context, h t) { throw none(); }
    public static Collection<?> Z(l_2 c) { throw none(); }
    public static l_2 a0(h t) { throw none(); }

    public static boolean b(fa.o0_2 a, fa.o0_2 b) {
        return a.equals(b);
    }

    public static ia.c_2 b0(d_2 t) { throw none(); }
    public static int c(ia.g_2 t) { throw none(); }

    public static fa.c0_2 c0(f_2 t) {
        return ((fa.s_2) t).h;
    }

    public static ia.j_2 d(h t) { throw none(); }
    public static fa.c0_2 d0(h t, boolean nullable) { throw none(); }
    public static d_2 e(Object context, i_2 t) { throw none(); }
    public static ia.g_2 e0(Object context, ia.g_2 t) { throw none(); }

    public static fa.DefinitelyNotNullType f(h t) {
        return t instanceof fa.DefinitelyNotNullType ? (fa.DefinitelyNotNullType) t : null;
    }

    public static f_2 g(ia.g_2 t) {
        return t instanceof f_2 ? (f_2) t : null;
    }

    public static fa.c0_2 h(ia.g_2 t) {
        return t instanceof fa.c0_2 ? (fa.c0_2) t : null;
    }

    public static k_2 i(ia.g_2 t) { throw none(); }
    public static h j(h t) { throw none(); }
    public static ia.b_2 k(d_2 t) { throw none(); }
    public static fa.b1_2 m(Object context, i_2 lower, i_2 upper) { throw none(); }
    public static k_2 p(ia.g_2 t, int index) { throw none(); }
    public static m_2 r(l_2 c, int index) { throw none(); }
    public static ia.g_2 u(Object context, k_2 a) { throw none(); }
    public static ia.p_2 w(k_2 a) { throw none(); }
    public static ia.p_2 x(m_2 p) { throw none(); }
    public static boolean z(m_2 p, l_2 c) { throw none(); }
}
