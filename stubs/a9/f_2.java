// Stand-in: R8 outlines (string concat, hash mixing, prefs putBoolean) under an R8 name; no library behind them.
package a9;

import android.content.SharedPreferences;

public final class f_2 {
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
