package app.translate2

import app.cyrarex.tasks.ModelSyncCoroutine

/**
 * The registry's manifest of a pair's Firefox models (ModelSyncCoroutine stage 1 reads the registry, fetching it
 * when it is old), marked installed when the pair's folder is ready; null when the registry has no such pair.
 */
suspend fun ModelRegistry.fetchInfo(from: String, to: String): RemoteManifest? =
    (ModelSyncCoroutine(this, from, to, 1).run() as RemoteManifest?)?.also { it.installed = isReady(from, to, it.compact) }

/** The Advanced screen's pair rows: each pair's download size (-1 when the list can't be read, null for no model). */
suspend fun ModelRegistry.readSizes(pairs: List<f7.h>, sizes: androidx.compose.runtime.MutableState<Map<String, Long?>>) {
    for (pair in pairs) {
        val key = "${pair.f}>${pair.g}"
        if (key !in sizes.value) sizes.value = sizes.value + (key to kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            runCatching { fetchInfo(pair.f as String, pair.g as String)?.totalSize() }.getOrDefault(-1L)
        })
    }
}
