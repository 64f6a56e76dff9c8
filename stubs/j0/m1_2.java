// Stand-in: androidx.compose.material3 dialog and button composables under their R8 names: a = AlertDialog (a "dialog"
// node with its icon, title, text and buttons composed inside; back dismisses it), d = IconButton, e = TextButton
// ("button" nodes with onClick and enabled, their content composed inside, so its text is the button's label).
package j0;

import androidx.compose.ui.node.Node;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class m1_2 {
    public static void a(Function0 onDismiss, Object confirm, y0.o_2 modifier, Object dismiss, Object title,
            Object text, Object icon, long containerColor, long iconColor, long titleColor, long textColor,
            float elevation, Object properties, m0.q_2 composer, int changed) {
        composer.Q(-2081346864);
        composer.U();
        Node node = composer.node();
        node.kind = "dialog";
        node.modifier(modifier);
        for (Object part : new Object[] {icon, title, text, dismiss, confirm}) {
            compose(part, false, composer);
        }
        composer.getComposition().backHandlers.add(onDismiss);
        composer.p(true);
        composer.p(false);
    }

    /** IconButton: its default mask was folded into the body by R8, so enabled is always the default, true. */
    public static void d(Function0 onClick, y0.o_2 modifier, boolean enabled, Object colors, Object content,
            m0.q_2 composer, int changed) {
        button(-1142723245, onClick, modifier, true, content, false, composer);
    }

    public static void e(Function0 onClick, y0.o_2 modifier, boolean enabled, Object shape, Object colors,
            Object padding, Object content, m0.q_2 composer, int changed, int defaults) {
        button(288797557, onClick, modifier, (defaults & 4) != 0 || enabled, content, true, composer);
    }

    static void button(int key, Function0 onClick, y0.o_2 modifier, boolean enabled, Object content, boolean scoped,
            m0.q_2 composer) {
        composer.Q(key);
        composer.U();
        Node node = composer.node();
        node.kind = "button";
        node.modifier(modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        compose(content, scoped, composer);
        composer.p(true);
        composer.p(false);
    }

    /** Composes a content lambda; a scoped one (RowScope.() -> Unit) gets the stand-in's one layout scope. */
    static void compose(Object content, boolean scoped, m0.q_2 composer) {
        if (content instanceof Function3 && (scoped || !(content instanceof Function2))) {
            ((Function3) content).invoke(v.n0_2.a, composer, 6);
        } else if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }
}
