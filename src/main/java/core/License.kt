package core

/** The licence state under the worker's name. */
typealias License = app.translate2.LicenseState
