/*
 * Runs OCR-based translation over a region of a bitmap and returns the recognised lines, each
 * paired with an integer, in the full bitmap's coordinates. The region is cropped and optionally
 * downscaled into a working bitmap. BitmapTranslateTask reads it once on the default dispatcher,
 * and the results are mapped back by undoing the scale and adding the region offset. Optional
 * passes then refine a full-frame read and re-read small or low-confidence lines at a zoom,
 * merging those reads into the result.
 */
package app.cyrarex.pipeline

import android.graphics.Bitmap
import android.os.SystemClock
import app.cyrarex.overlay.TranslateService
import app.translate2.Box
import app.translate2.CrashLogger
import app.translate2.OcrBlock
import app.translate2.OcrLine
import app.translate2.flattenBlocks
import glossary.NodeTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BandTranslateCoroutine {
    /**
     * Returns an empty list when the working bitmap is under 32 pixels on a side. Both the refine
     * pass and the band re-read run only when tiledCache is set.
     */
    suspend fun translateBands(
        bounds: Box,
        bitmap: Bitmap,
        service: TranslateService,
        tiledCache: Boolean,
        tracker: NodeTracker,
    ): List<Pair<OcrLine, Int>> {
        val fullRegion = bounds.left == 0 && bounds.top == 0 &&
            bounds.width == bitmap.width && bounds.height == bitmap.height
        var worker = if (fullRegion) {
            bitmap
        } else {
            Bitmap.createBitmap(bitmap, bounds.left, bounds.top, bounds.width, bounds.height)
        }
        try {
            var restore = 1f
            // The test uses the smaller side of the whole bitmap, not of the region. A 1080 side
            // gives 800/1080 ≈ 0.74, while a 2000 side gives 0.4, which is raised to the 0.6
            // floor; restore keeps the factor for later conversions.
            val timeScale = minOf(bitmap.width, bitmap.height)
            if (TranslateService.config().downscaleLarge() && timeScale > 800) {
                val scaleFactor = (800f / timeScale).coerceAtLeast(0.6f)
                restore = scaleFactor
                val nw = (worker.width * scaleFactor).toInt().coerceAtLeast(1)
                val nh = (worker.height * scaleFactor).toInt().coerceAtLeast(1)
                val scaled = Bitmap.createScaledBitmap(worker, nw, nh, true)
                // createScaledBitmap can return the same instance when the size is unchanged. So
                // the old worker is recycled only when a new bitmap was made, and only if it is a
                // crop rather than the caller's bitmap.
                if (scaled != worker) {
                    if (worker !== bitmap) worker.recycle()
                    worker = scaled
                }
            }
            if (worker.width < 32 || worker.height < 32) return emptyList()
            // Each box is divided by the scale and shifted by the region origin. For example, a
            // left of 100 at scale 0.8 in a region starting at x=50 becomes 175.
            val unscale = 1f / restore
            var primary = withContext(Dispatchers.Default) {
                BitmapTranslateTask(service, BitmapHolder(worker), tracker).run()
            }.map { block ->
                OcrBlock((block.lines as List<OcrLine>).map { line ->
                    val b = line.box
                    line.withBox(Box(
                        (b.left * unscale).toInt() + bounds.left,
                        (b.top * unscale).toInt() + bounds.top,
                        (b.right * unscale).toInt() + bounds.left,
                        (b.bottom * unscale).toInt() + bounds.top))
                })
            }.flattenBlocks()
            // Refinement runs only on a full-frame read, and it receives the original bitmap
            // rather than the downscaled worker.
            if (tiledCache && fullRegion && TranslateService.config().refineFullFrame() &&
                !TranslateService.skipRefine()) {
                primary = TranslateService.refineLines(service, bitmap, primary, tracker)
            }
            if (tiledCache && TranslateService.config().rereadSmallText()) {
                // Height is multiplied by restore to measure it in working pixels. A 30-pixel line
                // at scale 0.6 is 18 there and counts as small.
                val suspicious = primary.filter {
                    (it.first.box.height * restore) < 22f || it.first.confidence < 0.65f
                }
                if (suspicious.isNotEmpty()) {
                    val rereadBands = TranslateService.groupIntoBands(
                        service, suspicious.map { it.first.box }, bounds)
                    val areaTotal = rereadBands.sumOf { it.width.toLong() * it.height }
                    // Re-reading is skipped unless there are one or two bands that together cover
                    // at most 40% of the region's area; otherwise primary is returned unchanged.
                    if (rereadBands.isNotEmpty() && rereadBands.size <= 2 &&
                        areaTotal * 10 <= bounds.width.toLong() * bounds.height * 4) {
                        val bandLoopStart = SystemClock.elapsedRealtime()
                        var augmented = primary
                        var done = 0
                        for (band in rereadBands) {
                            val inBand = suspicious.filter { (l, _) -> l.box.intersects(band) }
                            val smallest = inBand.minOfOrNull { (l, _) -> l.box.height } ?: continue
                            // The zoom aims the smallest line at about 26.4 pixels. A 12-pixel
                            // line gives 2.2, an 8-pixel line would give 3.3 and is capped at 2.5,
                            // and lines already taller than 26.4 get no zoom.
                            val zoom = (26.400002f / smallest).coerceIn(1f, 2.5f)
                            // Bands are cut from the original bitmap, not the downscaled worker,
                            // because line boxes are already in bitmap coordinates.
                            val crop = Bitmap.createBitmap(bitmap, band.left, band.top, band.width, band.height)
                            try {
                                val zoomed = if (zoom > 1.05f) {
                                    Bitmap.createScaledBitmap(
                                        crop, (band.width * zoom).toInt(),
                                        (band.height * zoom).toInt(), true)
                                } else crop
                                try {
                                    // A continue here still passes through both finally blocks, so
                                    // the crop and any zoomed copy are recycled on every skip.
                                    if (zoomed.width < 32 || zoomed.height < 32) continue
                                    val blocks = withContext(Dispatchers.Default) {
                                        BitmapTranslateTask(
                                            service, BitmapHolder(zoomed), tracker).run()
                                    }
                                    val remapped = blocks.map { block ->
                                        OcrBlock((block.lines as List<OcrLine>).map { line ->
                                            val b = line.box
                                            line.withBox(
                                                Box((b.left / zoom).toInt() + band.left,
                                                    (b.top / zoom).toInt() + band.top,
                                                    (b.right / zoom).toInt() + band.left,
                                                    (b.bottom / zoom).toInt() + band.top))
                                        })
                                    }.flattenBlocks()
                                    if (remapped.isEmpty()) continue
                                    // A band read much taller than the best-overlapping
                                    // existing line takes that line's top and bottom,
                                    // keeping its own left and right.
                                    val repairedBand = augmented
                                    val corrected = remapped.map { (line, angle) ->
                                        val match = repairedBand.filter { (l, _) ->
                                            l.box.intersects(line.box) }
                                            .maxByOrNull { it.first.box.iou(line.box) }
                                        // For example, a read 30 pixels tall whose best match is
                                        // 20 pixels tall exceeds 28, so it takes the match's
                                        // vertical extent.
                                        if (match != null &&
                                            line.box.height > match.first.box.height * 1.4f) {
                                            line.withBox(
                                                Box(line.box.left, match.first.box.top,
                                                    line.box.right, match.first.box.bottom)) to angle
                                        } else {
                                            line to angle
                                        }
                                    }
                                    // Lines mostly inside the band are replaced by the band
                                    // reads; those no band read overlaps are kept.
                                    val baseLines = augmented.filter { (l, _) ->
                                        TranslateService.overlapRatio(l.box, band) > 0.5f }
                                    val kept = baseLines.filter { (bl, _) ->
                                        corrected.none { (rl, _) ->
                                            rl.box.iou(bl.box) > 0.3f } }
                                    // Later bands work on the merged result of earlier ones, both
                                    // for the height repair match and for deciding which lines are
                                    // replaced.
                                    augmented = augmented - baseLines.toSet() + corrected + kept
                                    done++
                                } finally {
                                    if (zoomed !== crop) zoomed.recycle()
                                }
                            } finally {
                                crop.recycle()
                            }
                        }
                        // done counts only bands that produced at least one line; bands skipped
                        // for size or for an empty read are not counted.
                        if (done > 0) {
                            CrashLogger.log("re-read: bands $done of ${rereadBands.size}, " +
                                "${SystemClock.elapsedRealtime() - bandLoopStart} ms")
                        }
                        // Once the band checks pass, augmented is returned even when every band
                        // was skipped, in which case it still equals primary.
                        return augmented
                    }
                }
            }
            return primary
        } finally {
            // This runs on every return, including the early empty one, and releases the crop or
            // scaled copy while leaving the caller's bitmap alone.
            if (worker !== bitmap) worker.recycle()
        }
    }
}
