package app.translate2

import app.cyrarex.text.MultiFunction2

// Kotlin names of TextUtils2's string resolver and error text.
val stringResolver: MultiFunction2? get() = TextUtils2.stringResolver

val errorFormatter: ((Int) -> String)? get() = TextUtils2.errorFormatter?.let { f -> { id: Int -> f.invoke(id, arrayOf<Any>()) } }

fun errorMessage(e: Throwable): String = TextUtils2.describe(e)

object ErrorMessages {
    fun describe(e: Throwable): String = TextUtils2.describe(e)
}
