package app.cyrarex.tasks

import android.content.Context
import android.widget.Toast
import app.cyrarex.App
import app.cyrarex.R
import app.translate2.TextUtils2
import app.translate2.TimeSummary
import app.translate2.download
import app.translate2.install
import glossary.LanguageUtils
import kotlinx.coroutines.CoroutineScope

/**
 * The downloads the settings start (settings.TaskRunner): kind 1 the neural background model, kind 2 a model pack,
 * kind 3 a language's translation model. Progress goes to the screen's state; a failure goes through `failed` (a
 * format with %1$s for the item's name and %2$s for the reason) to the error state, or for a language to a toast.
 * The version goes up at the end.
 */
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
        when (kind) {
            1 -> {
                runCatching { app.backgroundNet().download { progress.setValue(it) } }
                    .onFailure {
                        error?.setValue(failed.format(app.getString(R.string.adv_neural), TextUtils2.errorText(it)))
                    }
                progress.setValue(null)
            }
            2 -> {
                val pack = item as TimeSummary
                runCatching {
                    app.getInstalls().install(pack) { share ->
                        progress.setValue((progress.getValue() as Map<*, *>) + (pack.name to share))
                    }
                }.onFailure { error?.setValue(failed.format(app.getString(pack.labelRes), TextUtils2.errorText(it))) }
                progress.setValue((progress.getValue() as Map<*, *>) - pack.name)
            }
            else -> {
                val language = item as String
                runCatching { app.languageRepository().ensureModelDownloaded(language) }.onFailure {
                    val text = failed.format(LanguageUtils.getDisplayName(language), TextUtils2.errorText(it))
                    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
                }
                progress.setValue((progress.getValue() as Set<*>) - language)
            }
        }
        version.i(version.h() + 1)
    }
}
