package app.cyrarex.tasks

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.cyrarex.App
import app.cyrarex.pipeline.TranslationTask
import app.translate2.TimeSummary
import kotlinx.coroutines.CoroutineScope

/**
 * The downloads the settings start (settings.TaskRunner), handed to the first commit's TranslationTask: kind 1 the
 * neural background model (reportNeural), kind 2 a model pack (reportModelPack), kind 3 a language's translation
 * model (ensureEmbedder). `failed` is the failure's format: the item's name and the reason for kinds 1 and 2, the
 * reason only for a language (its row has put the name in).
 */
@Suppress("UNCHECKED_CAST")
class BackgroundTask private constructor(
    private val kind: Int,
    private val app: App,
    private val item: Any?,
    private val progress: m0.z0_2<Any?>,
    private val version: m0.d1_2,
    private val failed: String,
    private val context: Context?,
    private val error: m0.z0_2<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        app: App, progress: m0.z0_2<Any?>, version: m0.d1_2, failed: String, context: Context, error: m0.z0_2<Any?>,
        completion: Any?, kind: Int,
    ) : this(kind, app, null, progress, version, failed, context, error)

    constructor(
        pack: TimeSummary, app: App, progress: m0.z0_2<Any?>, version: m0.d1_2, failed: String,
        error: m0.z0_2<Any?>, completion: Any?, kind: Int,
    ) : this(kind, app, pack, progress, version, failed, null, error)

    constructor(
        language: String, app: App, context: Context, label: String, pending: m0.z0_2<Any?>, version: m0.d1_2,
        completion: Any?, kind: Int,
    ) : this(kind, app, language, pending, version, label, context, null)

    override suspend fun invoke(scope: CoroutineScope) {
        val version = version as MutableIntState
        when (kind) {
            1 -> TranslationTask().reportNeural(app, progress as MutableState<Any?>, version, failed, context!!,
                error as MutableState<String?>)
            2 -> TranslationTask().reportModelPack(item as TimeSummary, app,
                progress as MutableState<Map<String, Any?>>, version, failed, error as MutableState<String?>)
            else -> TranslationTask().ensureEmbedder(item as String, app, context!!, failed,
                progress as MutableState<Set<String>>, version)
        }
    }
}
