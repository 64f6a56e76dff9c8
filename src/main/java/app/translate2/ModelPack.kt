package app.translate2

// The Kotlin callers' name of a model pack: TimeSummary is the one class (its files are FileRef = ModelFile).
typealias ModelPack = TimeSummary
