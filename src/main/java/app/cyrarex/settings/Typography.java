/*
 * Builds, once at class load, two font families and an eleven-style typography set, and wraps
 * content in a theme that uses them. unboundedFontFamily has two font resources and the local
 * family has four, each resource paired with a k2.s_2 constant. Every style gets its size and line
 * height through b6_2.b. theme passes a fixed color scheme, the typography and the content to
 * j0.k0_2.a.
 */
package app.cyrarex.settings;

import app.cyrarex.R;

import app.core.pd;

import app.translation.b6_2;

public abstract class Typography {
    public static final k2.l_2 unboundedFontFamily;
    public static final j0.u2_2 typography;

    static {
        k2.y_2[] unboundedFonts = {pd.a(R.font.unbounded_500, k2.s_2.k), pd.a(R.font.unbounded_700, k2.s_2.m)};
        unboundedFontFamily = new k2.l_2(g7.m_2.b(unboundedFonts));

        k2.y_2[] manropeFonts = {pd.a(R.font.manrope_400, k2.s_2.j), pd.a(R.font.manrope_600, k2.s_2.l), pd.a(R.font.manrope_700, k2.s_2.m), pd.a(R.font.manrope_800, k2.s_2.n)};
        k2.l_2 manropeFontFamily = new k2.l_2(g7.m_2.b(manropeFonts));

        // The local named auto is k2.s_2.m, the same constant paired with unbounded_700 and
        // manrope_700.
        k2.s_2 auto = k2.s_2.m;
        f2.i0_2 headlineLarge = new f2.i0_2(0L, b6_2.b(30), auto, unboundedFontFamily, 0L, 0, b6_2.b(36), 16646105);
        f2.i0_2 headlineMedium = new f2.i0_2(0L, b6_2.b(22), auto, unboundedFontFamily, 0L, 0, b6_2.b(28), 16646105);
        f2.i0_2 titleMedium = new f2.i0_2(0L, b6_2.b(20), auto, unboundedFontFamily, 0L, 0, b6_2.b(26), 16646105);
        f2.i0_2 titleLarge = new f2.i0_2(0L, b6_2.b(16), k2.s_2.n, manropeFontFamily, 0L, 0, b6_2.b(22), 16646105);
        f2.i0_2 titleSmall = new f2.i0_2(0L, b6_2.b(15), auto, manropeFontFamily, 0L, 0, b6_2.b(20), 16646105);

        f2.i0_2 bodylarge = new f2.i0_2(0L, b6_2.b(16), k2.s_2.j, manropeFontFamily, 0L, 0, b6_2.b(23), 16646105);
        f2.i0_2 bodyMedium = new f2.i0_2(0L, b6_2.b(14), k2.s_2.j, manropeFontFamily, 0L, 0, b6_2.b(20), 16646105);
        f2.i0_2 bodySmall = new f2.i0_2(0L, b6_2.b(12), k2.s_2.j, manropeFontFamily, 0L, 0, b6_2.b(16), 16646105);
        f2.i0_2 labelLarge = new f2.i0_2(0L, b6_2.b(15), k2.s_2.n, manropeFontFamily, 0L, 0, b6_2.b(20), 16646105);
        f2.i0_2 labelMedium = new f2.i0_2(0L, b6_2.b(13), auto, manropeFontFamily, 0L, 0, b6_2.b(18), 16646105);
        // labelSmall alone sets the fifth argument, b6_2.a(1.2), and uses 16645977 in place of
        // 16646105 as its last argument.
        f2.i0_2 labelSmall = new f2.i0_2(0L, b6_2.b(12), k2.s_2.n, manropeFontFamily, b6_2.a(1.2), 0, b6_2.b(16), 16645977);

        // j0.u2_2 takes the styles by position, so this argument order, not the local names,
        // decides each style's slot; for example, titleMedium (20) comes before titleLarge (16).
        typography = new j0.u2_2(headlineLarge, headlineMedium, titleMedium, titleLarge, titleSmall, bodylarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, 27);
    }

    public static final void applyTheme(u0.ComposableLambda content, m0.q_2 composer, int changed) {
        // Content that is already a u0.a_2 is passed on as is. Other content is wrapped with the
        // key -632568711, the same number theme passes to composer.S.
        theme(content instanceof u0.a_2 ? (u0.a_2) content : new u0.a_2(-632568711, true, content), composer, changed);
    }

    public static final void theme(u0.a_2 composableLambda, m0.q_2 composer, int changed) {
        composer.S(-632568711);
        // Drawing is skipped only when changed & 3 equals 2 and composer.x() is true; for example,
        // changed 6 gives 2, which may skip.
        if ((changed & 3) != 2 || !composer.x()) {
            m0.k2_2 token = j0.w_2.a;
            // j0.u_2 receives 36 colors by position, CategoryColors values mixed with l0.a_2
            // constants, so moving one changes which slot it fills.
            j0.k0_2.a(new j0.u_2(
                    CategoryColors.primary, CategoryColors.background, CategoryColors.tealColor, CategoryColors.onBackground, l0.a_2.c,
                    CategoryColors.secondary, CategoryColors.background, l0.a_2.i, l0.a_2.f, CategoryColors.tertiary,
                    CategoryColors.background, l0.a_2.n, l0.a_2.g, CategoryColors.background, CategoryColors.onBackground,
                    CategoryColors.background, CategoryColors.onBackground, CategoryColors.tealColor, CategoryColors.onSurfaceVariant, CategoryColors.primary,
                    l0.a_2.d, l0.a_2.b, CategoryColors.error, CategoryColors.background, l0.a_2.a,
                    l0.a_2.e, CategoryColors.outline, CategoryColors.outlineVariant, l0.a_2.h, l0.a_2.j,
                    l0.a_2.m, CategoryColors.tealColor, CategoryColors.tealColor, CategoryColors.outline, l0.a_2.k,
                    l0.a_2.l
            ), null, typography, composableLambda, composer, 3456);
        } else {
            composer.L();
        }
        // If composer.r() returns a scope, a ContentLambda holding the content and changed is
        // stored in its d field.
        m0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentLambda(composableLambda, changed, 1);
        }
    }
}
