// Stand-in: an R8 outline prefs.edit().putInt(key, value).apply() under an invented name, no library behind it.
package storage;

import android.content.SharedPreferences;

public final class Prefs {
    public static void putInt(SharedPreferences prefs, String key, int value) {
        util.StringFormatter.putInt(prefs, key, value);
    }
}
