// Stand-in: androidx.compose.ui.res.StringResources_androidKt under its R8 name: b = stringResource(id),
// c = stringResource(id, args), a = pluralStringResource(id, count, args); read through LocalContext's resources.
package h5;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class a_2 {
    private static Resources resources(m0.q_2 composer) {
        return ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources();
    }

    public static String b(int id, m0.q_2 composer) {
        return resources(composer).getString(id);
    }

    public static String c(int id, Object[] args, m0.q_2 composer) {
        return resources(composer).getString(id, args);
    }

    public static String a(int id, int count, Object[] args, m0.q_2 composer) {
        return resources(composer).getQuantityString(id, count, args);
    }
}
