package app.cyrarex.settings

import android.content.Context
import app.cyrarex.App
import kotlinx.coroutines.CoroutineScope

/** A language pair's precise-engine model deleted (ProfileLaunchAction, the pair's Delete): its folder goes and the row reads its state again. */
class ProfileLaunchBody(
    private val app: App,
    private val source: String,
    private val target: String,
    private val compact: Boolean,
    private val context: Context,
    private val version: m0.d1_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.getModelRegistry().modelDirFor(source, target, compact).deleteRecursively()
        version.i(version.h() + 1)
    }
}
