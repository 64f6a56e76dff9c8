// Stand-in: R8 outlines prefs.edit().putX(key, value).apply() as Kotlin extensions, no library behind them.
package preferences

import android.content.SharedPreferences

fun SharedPreferences.putInt(key: String, value: Int) = util.StringFormatter.putInt(this, key, value)

fun SharedPreferences.putBoolean(key: String, value: Boolean) = util.StringFormatter.putBoolean(this, key, value)
