// Stand-in: an R8 outline prefs.edit().putBoolean(key, value).apply(), no library behind it.
package prefs;

import android.content.SharedPreferences;

public final class StringFormatter {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
