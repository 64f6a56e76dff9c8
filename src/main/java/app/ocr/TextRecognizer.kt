package app.ocr

import android.graphics.Bitmap
import app.cyrarex.App
import app.translate2.OcrLine
import app.translate2.flattenBlocks
import glossary.NodeTracker

/** Reads the lines of a picture with the ML Kit recognizer of a script (the manga reader's re-reads of crops). */
class TextRecognizer(val script: NodeTracker) {
    suspend fun recognize(bitmap: Bitmap): List<OcrLine> =
        App.services().textDetector().detectText(bitmap, script).flattenBlocks().map { it.first }
}
