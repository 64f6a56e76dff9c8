// Stand-in: R8 outlines (string concat, hash mixing, prefs putBoolean) under an R8 name; no library behind them.
// p = the Compose outline of a grouped stringResource: group(key) { stringResource(res) } read through LocalContext.
package a9;

import android.content.SharedPreferences;

public final class f_2 {
    public static String p(m0.q_2 c, int key, int res, m0.q_2 c2, boolean node) {
        c.Q(key);
        String s = ((android.content.Context) c2.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b))
                .getString(res);
        c2.p(node);
        return s;
    }

    public static int g(String s, int hash, int factor) {
        return (hash + s.hashCode()) * factor;
    }

    public static String l(String a, String b) {
        return a + b;
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static void v(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static String w(String a, String b) {
        return a + b;
    }
}
