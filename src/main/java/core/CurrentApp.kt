package core

import app.cyrarex.App

/** The running app (its parts: the translation repository, ...). */
fun currentApp(): App = App.instance
