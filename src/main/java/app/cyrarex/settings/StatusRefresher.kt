/*
 * Refreshes the quota status and loads language statuses into observable states, doing the
 * blocking work on the IO dispatcher.
 */
package app.cyrarex.settings

import app.cyrarex.App
import app.translate2.QuotaStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m0.ObservableState

suspend fun refreshStatus(
    app: App,
    enabled: ObservableState<Boolean>,
    status: ObservableState<QuotaStatus?>,
) {
    // When disabled, no check runs, but the status is still published from the monitor's current
    // value.
    if (enabled.value) {
        // Re-check when the status is not OK or the last check is older than five minutes
        if (
            app.quotaMonitor().status != QuotaStatus.OK ||
            System.currentTimeMillis() - app.quotaMonitor().lastCheckTime > 5 * 60 * 1000
        ) {
            withContext(Dispatchers.IO) { app.quotaMonitor().check() }
        }
    }
    status.value = app.quotaMonitor().status
}

suspend fun loadStatuses(
    app: App,
    languages: ObservableState<List<LanguageStatus>>,
) {
    // Fetching runs on IO; the state is set after returning.
    val list = withContext(Dispatchers.IO) { fetchLanguageStatuses(app) }
    languages.value = list
}
