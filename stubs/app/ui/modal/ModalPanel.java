// Stand-in: androidx.compose.material3.AlertDialog under an invented name (a "dialog" node, see j0.m1_2.a).
package app.ui.modal;

public final class ModalPanel {
    public static void show(kotlin.jvm.functions.Function0 onDismiss, Object confirm, y0.o_2 modifier, Object dismiss,
            Object title, Object text, Object icon, long containerColor, long iconColor, long titleColor,
            long textColor, float elevation, Object properties, m0.q_2 composer, int changed) {
        j0.m1_2.a(onDismiss, confirm, modifier, dismiss, title, text, icon, containerColor, iconColor, titleColor,
                textColor, elevation, properties, composer, changed);
    }
}
