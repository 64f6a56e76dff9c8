/*
 * Fetches the license and publishes the outcome through observable states: success stores it and
 * drops the trial and key setup steps, failure records the message.
 */
package app.cyrarex.settings

import app.cyrarex.App
import app.cyrarex.config.AppConfig
import app.translate2.LicenseState
import app.translate2.SetupStep
import app.translate2.removeStep
import m0.ObservableState

suspend fun activate(
    app: App,
    loading: ObservableState<Boolean>,
    recheck: Boolean,
    licenseState: ObservableState<LicenseState?>,
    config: AppConfig,
    visible: ObservableState<Boolean>,
    pending: String,
    error: ObservableState<String?>,
    ok: ObservableState<Boolean>,
) {
    val result = app.licenseRepository().fetchLicense()
    loading.value = false
    result.onSuccess { s ->
        licenseState.value = s
        removeStep(SetupStep.TRIAL)
        removeStep(SetupStep.KEY)
        if (recheck) refreshTrialState(config, visible, false)
    }
    result.onFailure { thr ->
        error.value = thr.message
        // ok becomes false only when the failure message equals pending; a null message counts as
        // different, so ok is then true.
        ok.value = thr.message != pending
    }
}
