package app.cyrarex.settings

import android.content.Context
import android.widget.Toast
import app.core.ActivityHelper
import app.cyrarex.App
import app.cyrarex.R
import kotlinx.coroutines.CoroutineScope

/** A preset chosen (ProfileLaunchAction): it governs the settings and the running service reads them again. */
class ProfileLaunchBody(
    private val app: App,
    private val profile: String,
    private val label: String,
    private val enabled: Boolean,
    private val context: Context,
    private val version: m0.d1_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) {
            Toast.makeText(context, R.string.mode_in_development, Toast.LENGTH_SHORT).show()
            return
        }
        app.settings().setProfile(profile)
        ActivityHelper.refresh(context)
        version.i(version.h() + 1)
    }
}
