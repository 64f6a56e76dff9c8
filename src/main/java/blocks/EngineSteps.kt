package blocks

import app.cyrarex.overlay.TranslateService
import app.cyrarex.tasks.ModelSyncCoroutine
import app.translate2.RemoteManifest
import app.translate2.TextUtils2
import core.ModelStore
import kotlinx.coroutines.CoroutineScope

/** The registry entry of a language pair (kind 1: ModelSyncCoroutine stage 1), null when the pair has no model. */
class PairLookup(private val store: ModelStore, private val from: String, private val to: String, private val kind: Int) :
    suspend (CoroutineScope) -> RemoteManifest? {
    override suspend fun invoke(scope: CoroutineScope): RemoteManifest? =
        ModelSyncCoroutine(store, from, to, 1).run() as RemoteManifest?
}

/** Shows on the service how saving a phrase went (kind 2): the message on success, else the error. */
class ResultDelivery(
    private val result: Result<Any?>,
    private val message: String,
    private val service: TranslateService,
    private val text: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = result.exceptionOrNull()
        TranslateService.showMessage(service, if (error == null) message else TextUtils2.describe(error))
    }
}
