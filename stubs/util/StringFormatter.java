// Stand-in: R8 outlines prefs.edit().putX(key, value).apply(), no library behind them.
package util;

import android.content.SharedPreferences;

public final class StringFormatter {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
