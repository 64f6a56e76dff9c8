package di

/** The app's parts under the name the engine jobs use. */
typealias AppGraph = app.core.AppGraph
