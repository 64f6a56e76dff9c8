package app.translate2

// Kotlin names of classes the Java side holds.

/** A remembered name (NameCache's candidate), as the names screen's reset button passes it. */
typealias ShortcutPair = LanguageInfo

/** The device's benchmark and its class for heavy work. */
typealias DeviceProfile = Intensity

typealias DeviceTier = IntensityLevel
