// Stand-in: androidx.compose.ui.platform's PlatformTextInputSessionScope host under an invented name: its view, and
// startSession, which holds the session until the scope ends (the stand-in has no IME).
package platform

import android.view.View
import kotlinx.coroutines.awaitCancellation

interface TextInputHost {
    val view: View

    suspend fun startSession(session: Any?): Nothing = awaitCancellation()
}
