package core

/** The Firefox model folders under the name the engine jobs use. */
typealias ModelStore = app.translate2.ModelRegistry
