/*
 * Detects text in one bitmap by passing it with the NodeTracker options to the app's text
 * detector, returning that detector's result.
 */
package app.cyrarex.pipeline

import android.graphics.Bitmap
import app.cyrarex.App
import app.cyrarex.overlay.TranslateService
import glossary.NodeTracker

class BitmapTranslateTask(
    private val service: TranslateService,
    private val bitmap: Bitmap,
    private val options: NodeTracker,
) {
    suspend fun run() = App.services().textDetector().detectText(
        bitmap,
        options,
    )
}
