package app.translate2

import kotlinx.coroutines.flow.MutableStateFlow

/** installModelPacks' progress for the screens: the pack being installed and its share, how many are done, failures. */
object PackInstallProgress {
    @JvmField
    val current = MutableStateFlow<Pair<String, Float>?>(null)

    @JvmField
    val done = MutableStateFlow(0)

    @JvmField
    val errors = MutableStateFlow<List<String>>(emptyList())
}
