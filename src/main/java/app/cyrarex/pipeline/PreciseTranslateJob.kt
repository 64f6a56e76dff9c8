package app.cyrarex.pipeline

import android.content.Context
import android.net.Uri
import app.cyrarex.settings.importGlossary
import glossary.GlossaryDatabase
import kotlinx.coroutines.CoroutineScope

/** The entries screen's import: the picked file's entries go into the glossary, then its list is read again. */
class PreciseTranslateJob(
    private val context: Context,
    private val source: String,
    private val target: String,
    private val uri: Uri,
    private val db: GlossaryDatabase,
    private val setId: Long,
    private val version: runtime.MutableIntState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        importGlossary(context, target, source, uri, db, setId)
        version.i(version.h() + 1)
    }
}
