// Stand-in: androidx.compose.ui.text.font.FontKt under an R8 name in an app package: a = Font(resId, weight).
package app.core;

public final class pd {
    public static k2.y_2 a(int resId, k2.s_2 weight) {
        return new k2.y_2(resId, weight, new k2.r_2());
    }
}
