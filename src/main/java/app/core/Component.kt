package app.core

import app.cyrarex.App

/** The app's parts (lineReader(), ...) under the locator name the Kotlin code uses: the App hands them out. */
fun App.component(): App = this
