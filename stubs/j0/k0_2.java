// Stand-in: androidx.compose.material3.MaterialThemeKt under its R8 name: a = MaterialTheme(colorScheme, shapes,
// typography, content): provides LocalColorScheme and LocalTypography to the content and composes it.
package j0;

import java.util.HashMap;
import java.util.Map;

public final class k0_2 {
    public static void a(u_2 colorScheme, Object shapes, u2_2 typography, Object content, m0.q_2 composer,
            int changed) {
        composer.Q(-2127166334);
        Map<Object, Object> values = new HashMap<>();
        values.put(w_2.a, colorScheme);
        values.put(v2_2.a, typography);
        composer.getComposition().provide(values);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        composer.p(false);
    }
}
