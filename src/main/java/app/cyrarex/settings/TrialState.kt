package app.cyrarex.settings

import glossary.AppHolder
import m0.ObservableState

/** After a licence is granted: phone-only (true) or cloud translation (false), as SettingsComponents.saveToggle. */
fun refreshTrialState(settings: AppHolder, phoneOnly: ObservableState<Boolean>, value: Boolean) =
    SettingsComponents.saveToggle(settings, phoneOnly as m0.z0_2<*>, value)
