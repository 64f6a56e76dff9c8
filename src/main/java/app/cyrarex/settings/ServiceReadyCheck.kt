/*
 * Suspends until the service state first emits true, then returns true.
 */
package app.cyrarex.settings

import app.cyrarex.overlay.TranslateService
import kotlinx.coroutines.flow.first

suspend fun isServiceReady(): Boolean = TranslateService.serviceState.first { it }

suspend fun isPositive(count: Int): Boolean = count > 0
