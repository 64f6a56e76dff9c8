package app.translate2

import app.cyrarex.tasks.ModelSyncCoroutine

/**
 * The registry's manifest of a pair's Firefox models (ModelSyncCoroutine stage 1 reads the registry, fetching it
 * when it is old), marked installed when the pair's folder is ready; null when the registry has no such pair.
 */
suspend fun ModelRegistry.fetchInfo(from: String, to: String): RemoteManifest? =
    (ModelSyncCoroutine(this, from, to, 1).run() as RemoteManifest?)?.also { it.installed = isReady(from, to, it.compact) }

