// Stand-in: an R8 outline prefs.edit().putInt(key, value).apply() as a Kotlin function, no library behind it.
package app.prefs

import android.content.SharedPreferences

fun putIntPref(prefs: SharedPreferences, key: String, value: Int) = util.StringFormatter.putInt(prefs, key, value)
