package app.cyrarex.pipeline

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import app.cyrarex.overlay.TranslateService
import app.translate2.Box
import app.translate2.IntMatrix
import app.translate2.TextCrop
import app.translate2.TextRegion
import app.translate2.encodeCrop
import app.translate2.fallbackRegions
import app.translate2.flatColumns
import app.translate2.flatRows
import app.translate2.toFloats
import app.translate2.trueRuns
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private const val TARGET_WIDTH = 360
private const val ROW_HEIGHT = 16      // scanlines per row block

// ─────────────────────────────────────────────────────────────
// Grid Downsampling
// Maps the whole screen into TARGET_WIDTH columns of grayscale
// and ARGB cell averages, then tracks the frame against the
// recent history to find the moving band, its scroll shift and
// the text crops to translate.
// ─────────────────────────────────────────────────────────────
fun extractPalette(
    width: Int,
    height: Int,
    service: TranslateService,
    originalBitmap: Bitmap
): suspend CoroutineScope.() -> Pair<IntMatrix, List<TextCrop>> = {
    val cols = minOf(TARGET_WIDTH, width)
    val colsF = cols.toFloat()
    val scaleX = width / colsF
    val rows = maxOf(1, (height / scaleX).toInt())

    // Precompute column block index for each column
    val colBlock = IntArray(width) { x -> minOf(cols - 1, (x / scaleX).toInt()) }

    // Count contributions per column block (same for every row)
    val colCounts = IntArray(cols)
    for (x in 0 until width) colCounts[colBlock[x]]++

    val totalCells = cols * rows
    val grayGrid = IntArray(totalCells)
    val colorGrid = IntArray(totalCells)

    // Running sums per column block for the current row
    val sumGray = LongArray(cols)
    val sumR = LongArray(cols)
    val sumG = LongArray(cols)
    val sumB = LongArray(cols)
    val rowBuffer = IntArray(width * ROW_HEIGHT)  // scratch buffer for one strip of scanlines

    var rowIdx = 0
    var scanY = 0
    var linesInRow = 0

    while (scanY < height && rowIdx < rows) {
        val chunk = minOf(ROW_HEIGHT, height - scanY)

        // Read one strip of pixels from the bitmap via getPixels (1 JNI call per strip)
        originalBitmap.getPixels(rowBuffer, 0, width, 0, scanY, width, chunk)

        for (py in 0 until chunk) {
            val offset = py * width
            for (x in 0 until width) {
                val pixel = rowBuffer[offset + x]
                val block = colBlock[x]
                val r = (pixel shr 16) and 0xFF
                val g = (pixel shr 8) and 0xFF
                val b = pixel and 0xFF
                sumGray[block] += ((g * 5 + r * 2 + b) shr 3).toLong()    // fast approximate: (2R+5G+B)/8
                sumR[block] += r.toLong()
                sumG[block] += g.toLong()
                sumB[block] += b.toLong()
            }
            linesInRow++
            val nextY = scanY + py + 1
            // Row boundary: did we cross into the next output row?
            if (nextY < ((rowIdx + 1) * scaleX).toInt() && nextY != height) continue

            // Finalise this row: write averages into grid
            for (c in 0 until cols) {
                val n = colCounts[c].toLong() * linesInRow
                val cellIdx = rowIdx * cols + c
                grayGrid[cellIdx] = (sumGray[c] / n).toInt()
                colorGrid[cellIdx] = ((sumR[c] / n).toInt() shl 16) or 0xFF000000.toInt() or
                        ((sumG[c] / n).toInt() shl 8) or (sumB[c] / n).toInt()
            }
            // Reset accumulators for the next row
            sumGray.fill(0L); sumR.fill(0L); sumG.fill(0L); sumB.fill(0L)
            linesInRow = 0
            rowIdx++
            if (rowIdx >= rows) break
        }
        scanY += chunk
    }

    val raw = IntMatrix(cols, rows, grayGrid, colorGrid)
    val screen = service.frameTracker

    // Cancel the history if the grid geometry changed (screen rotated)
    val queue = screen.queue as g7.l_2<IntMatrix>
    if (queue.isNotEmpty() &&
        (queue.last().rows != cols || queue.last().cols != rows)) {
        queue.clear()
        screen.bestBeam  = null
        screen.prevBeam  = null
        screen.sizes     = null
        screen.initial   = emptyList<Any?>()
        screen.finished  = false
        screen.beamWidth = 3
    }

    val detect = screen.prevBeam
    val suggestSolution: List<TextCrop>
    if (detect != null && detect.data.contentEquals(grayGrid)) {
        suggestSolution = screen.initial as List<TextCrop>
    } else {
        queue.addLast(raw)
        while (queue.size > 4) queue.removeFirst()

        val recentBeams = queue.toList()

        // carved[y] = true if row y stayed unchanged across the recent frames;
        // null when there is too little history or no row moved at all
        val carved: BooleanArray? = run {
            if (recentBeams.size < 3) return@run null
            val first = recentBeams[0]
            if (!recentBeams.all { it.cols == first.cols && it.rows == first.rows }) return@run null
            val rowCount = first.cols
            val colCount = first.rows
            val flags = BooleanArray(rowCount)
            for (y in 0 until rowCount) {
                flags[y] = recentBeams.zipWithNext().all { (prev, next) ->
                    (0 until colCount).all { x -> abs(prev.get(x, y) - next.get(x, y)) < 3 }
                }
            }
            if (flags.all { it }) null else flags
        }

        // Longest run of moving rows
        val rowRange: IntArray = if (carved == null) intArrayOf(0, rows) else {
            val moving = BooleanArray(rows) { !carved[it] }
            val segs = ArrayList<IntArray>()
            var i4 = 0
            while (i4 < rows) {
                if (moving[i4]) {
                    val start = i4
                    while (i4 < rows && moving[i4]) i4++
                    segs.add(intArrayOf(start, i4))
                } else i4++
            }
            segs.maxByOrNull { it[1] - it[0] } ?: intArrayOf(0, rows)
        }

        val band = raw.sliceRows(rowRange[0], rowRange[1])
        val bandRows = band.cols
        val lastFrame = screen.prevBeam
        val previousBand = if (lastFrame != null && lastFrame.rows == cols && lastFrame.cols == rows) {
            lastFrame.sliceRows(rowRange[0], rowRange[1])
        } else null

        val bands = queue.map { it.sliceRows(rowRange[0], rowRange[1]) }

        // Columns of the band whose content changes between frames
        val changingRange: IntArray? = run {
            if (bands.size < 3) return@run null
            val first = bands[0]
            if (!bands.all { it.cols == first.cols && it.rows == first.rows }) return@run null
            val colCount = first.rows
            val rowCount = first.cols
            val changing = BooleanArray(colCount)
            for (x in 0 until colCount) {
                changing[x] = bands.zipWithNext().any { (prev, next) ->
                    (0 until rowCount step 2).any { y -> abs(prev.get(x, y) - next.get(x, y)) >= 3 }
                }
            }
            val start = changing.indexOfFirst { it }
            val last = changing.indexOfLast { it }
            if (start >= 0) {
                val end = last + 1
                if (end - start >= colCount / 4) return@run intArrayOf(start, end)
            }
            null
        }
        val columnRange = changingRange ?: intArrayOf(0, cols)

        // Vertical scroll shift between the previous and the current band
        val shift: Int? = if (previousBand != null && carved != null) {
            val prevProfile = toFloats(previousBand.slice(columnRange[0], columnRange[1]))
            val curProfile = toFloats(band.slice(columnRange[0], columnRange[1]))
            val lineCount = prevProfile.size / 24
            if (curProfile.size == prevProfile.size && lineCount >= 40) {
                val textured = BooleanArray(lineCount)
                for (i in 0 until lineCount) {
                    var hi = 0f
                    var lo = 255f
                    for (k in 0 until 24) {
                        val v = curProfile[i * 24 + k]
                        if (v < lo) lo = v
                        if (v > hi) hi = v
                    }
                    textured[i] = hi - lo > 6f
                }
                val maxShift = ((1 - 0.15f) * lineCount).toInt()
                val scores = FloatArray(maxShift) { 99f }
                val diffs = FloatArray(24)
                val samples = FloatArray(lineCount)
                val exclusion = maxOf(3, lineCount / 100)
                for (s in 0 until maxShift) {
                    var count = 0
                    var good = 0
                    for (i in 0 until lineCount - s) {
                        if (!textured[i]) continue
                        for (k in 0 until 24) {
                            diffs[k] = abs(prevProfile[(i + s) * 24 + k] - curProfile[i * 24 + k])
                        }
                        diffs.sort()
                        var sum = 0f
                        for (k in 0 until 22) sum += diffs[k]
                        val mean = sum / 22
                        samples[count++] = mean
                        if (mean < 4f) good++
                    }
                    if (count >= 20 && !(good < count * 0.6f)) {
                        samples.sort(0, count)
                        scores[s] = samples[count / 2]
                    }
                }
                var best = 0
                for (s in 0 until maxShift) {
                    if (scores[s] < scores[best]) best = s
                }
                var runnerUp = 99f
                for (s in 0 until maxShift) {
                    if (abs(s - best) > exclusion) {
                        val v = scores[s]
                        if (v < runnerUp) runnerUp = v
                    }
                }
                val bestScore = scores[best]
                if (!(bestScore > 3f) && !(runnerUp < bestScore + 1f)) best else null
            } else null
        } else null

        // Stitch the scrolled band onto the accumulated page
        var stitched = screen.bestBeam
        val sizes = screen.sizes
        val isNewRun = stitched != null && shift != null && sizes != null
        screen.finished = isNewRun
        screen.beamWidth = if (isNewRun) 0 else screen.beamWidth + 1
        if (stitched != null && shift != null && sizes != null) {
            val end = rowRange[1]
            if (end < sizes[1]) {
                val cut = end - sizes[0] + screen.offset
                if (1 <= cut && cut < stitched.cols) {
                    stitched = stitched.sliceRows(0, cut)
                }
            }
            val baseData = stitched.data
            val baseRows = stitched.cols
            val previousOffset = screen.offset
            screen.offset = shift + rowRange[0] - sizes[0] + previousOffset
            val overflow = screen.offset + bandRows - baseRows
            if (overflow > 0) {
                val tail = band.sliceRows(bandRows - overflow, bandRows)
                val tailData = tail.data
                val tailColors = tail.colors
                val data = baseData.copyOf(baseData.size + tailData.size)
                System.arraycopy(tailData, 0, data, baseData.size, tailData.size)
                val baseColors = stitched.colors
                val colors = if (baseColors != null && tailColors != null) {
                    val merged = baseColors.copyOf(baseColors.size + tailColors.size)
                    System.arraycopy(tailColors, 0, merged, baseColors.size, tailColors.size)
                    merged
                } else null
                stitched = IntMatrix(stitched.rows, baseRows + tail.cols, data, colors)
            }
            screen.bestBeam = stitched
            val total = stitched.cols
            val limit = maxOf(4000, bandRows * 3)
            if (total > limit) {
                val trim = minOf(screen.offset, total - limit)
                if (trim > 0) {
                    screen.bestBeam = stitched.sliceRows(trim, total)
                    screen.offset -= trim
                }
            }
        } else {
            screen.bestBeam = band
            screen.offset = 0
        }
        screen.prevBeam = raw
        screen.sizes = rowRange
        screen.columnRange = columnRange

        val result = ArrayList<TextCrop>()
        suggestSolution = result
        val page = screen.bestBeam
        if (page != null) {
            if (!screen.finished) {
                val regions: List<TextRegion> = if (screen.beamWidth < 3) {
                    screen.detectRegions(raw, carved)
                } else {
                    // Columns whose vertical gradient stays small across the middle half
                    val top = rows / 4
                    val bottom = rows * 3 / 4
                    val histogram = IntArray(256)
                    val quietCols = BooleanArray(cols)
                    for (x in 0 until cols) {
                        histogram.fill(0)
                        for (y in top + 1 until bottom) {
                            histogram[minOf(255, abs(raw.get(x, y) - raw.get(x, y - 1)))]++
                        }
                        val samples = bottom - top - 1
                        var level = 0
                        var acc = 0
                        while (true) {
                            if (level >= 256) {
                                level = 0
                                break
                            }
                            val next = acc + histogram[level]
                            if (next > samples * 0.98f) break
                            level++
                            acc = next
                        }
                        quietCols[x] = level <= 3
                    }
                    val busyCols = BooleanArray(cols) { !quietCols[it] }
                    val wideRuns = trueRuns(busyCols).filter { it[1] - it[0] >= 0.1f * colsF }

                    // Bounding box of the content area framed by flat margins
                    val contentBox: Box? = if (wideRuns.isEmpty()) null else run {
                        val left = wideRuns.first()[0]
                        val right = wideRuns.last()[1]
                        val margin = 0.04f * colsF
                        if (left < margin || cols - right < margin) return@run null
                        val gap = maxOf(2, (0.02f * colsF).toInt())
                        val gap3 = gap * 3
                        val leftFrom = maxOf(0, left - gap3)
                        val leftTo = maxOf(leftFrom + 1, left - gap)
                        val rightFrom = minOf(cols - 1, gap + right)
                        val rightTo = minOf(cols, maxOf(rightFrom + 1, gap3 + right))
                        val leftFlat = flatRows(raw, leftFrom, leftTo)
                        val rightFlat = flatRows(raw, rightFrom, rightTo)
                        val bothFlat = BooleanArray(rows) { leftFlat[it] && rightFlat[it] }
                        val maxGap = maxOf(3, rows / 100)
                        val filled = bothFlat.copyOf(rows)
                        val notFlat = BooleanArray(rows) { !bothFlat[it] }
                        // Close short interior gaps
                        for (run in trueRuns(notFlat)) {
                            val end = run[1]
                            val start = run[0]
                            if (end - start < maxGap && start > 0 && end < rows) {
                                for (y in start until end) filled[y] = true
                            }
                        }
                        val longest = trueRuns(filled).maxByOrNull { it[1] - it[0] } ?: return@run null
                        val runEnd = longest[1]
                        if (runEnd - longest[0] < rows * 0.4f) return@run null
                        var firstRow = -1
                        var lastRow = -1
                        for (y in longest[0] until runEnd) {
                            val sampleCount = leftTo - leftFrom
                            val samples = IntArray(sampleCount) { raw.get(leftFrom + it, y) }
                            if (sampleCount > 1) samples.sort()
                            val background = samples[sampleCount / 2]
                            var differing = 0
                            for (x in left until right) {
                                if (abs(raw.get(x, y) - background) > 8) differing++
                            }
                            if (differing > (right - left) / 4) {
                                if (firstRow < 0) firstRow = y
                                lastRow = y + 1
                            }
                        }
                        if (firstRow >= 0) Box(left, firstRow, right, lastRow) else null
                    }

                    if (contentBox != null) {
                        val boxBottom = contentBox.bottom
                        val boxTop = contentBox.top
                        val boxLeft = contentBox.left
                        // Wide content is split into two pages at the central gutter
                        val boxes: Iterable<Box> = if (contentBox.width < contentBox.height * 1.1f) {
                            listOf(contentBox)
                        } else {
                            val flatCols = flatColumns(raw.sliceRows(boxTop, boxBottom), contentBox.height)
                            val inside = BooleanArray(contentBox.width) { flatCols[boxLeft + it] }
                            val centralGaps = trueRuns(inside).filter { run ->
                                val lo = contentBox.width * 0.4f
                                val hi = contentBox.width * 0.6f
                                val mid = (run[0] + run[1]) / 2.0f
                                lo <= mid && mid <= hi
                            }
                            val gutter = centralGaps.maxByOrNull { it[1] - it[0] }
                            val leftEnd = (gutter?.get(0) ?: (contentBox.width / 2)) + boxLeft
                            val rightStart = gutter?.get(1) ?: (contentBox.width / 2)
                            listOf(
                                Box(rightStart + boxLeft, boxTop, contentBox.right, boxBottom),
                                Box(boxLeft, boxTop, leftEnd, boxBottom)
                            )
                        }
                        val pages = ArrayList<TextRegion>()
                        for (box in boxes) {
                            val sliceTop = box.top
                            val slice = raw.sliceRows(sliceTop, box.bottom)
                            val sliceRows = slice.cols
                            val flatCols = flatColumns(slice, sliceRows)
                            val left = box.left
                            val right = box.right
                            val flatBand = flatRows(slice, left, right)
                            val inkCols = (left until right).filter { !flatCols[it] }
                            val inkRows = (0 until sliceRows).filter { !flatBand[it] }
                            val trimmed = if (inkCols.isNotEmpty() && inkRows.isNotEmpty()) {
                                Box(
                                    inkCols.first(),
                                    inkRows.first() + sliceTop,
                                    inkCols.last() + 1,
                                    inkRows.last() + sliceTop + 1
                                )
                            } else null
                            val region = if (trimmed != null) TextRegion(trimmed, false, true) else null
                            if (region != null) pages.add(region)
                        }
                        if (pages.isNotEmpty()) {
                            val pageShaped = pages.all {
                                val ratio = it.box.height.toFloat() / it.box.width
                                ratio >= 1.2f && ratio <= 1.75f
                            }
                            if (pageShaped) pages else fallbackRegions(raw, carved)
                        } else {
                            fallbackRegions(raw, carved)
                        }
                    } else {
                        fallbackRegions(raw, carved)
                    }
                }

                for (region in regions) {
                    if (region.excluded) continue
                    val box = region.box
                    val whole = region.keepWhole || screen.beamWidth >= 3
                    val boxHeight = box.height
                    val slices: List<IntArray> = if (whole) {
                        listOf(intArrayOf(0, boxHeight))
                    } else {
                        val boxWidth = box.width.toFloat()
                        val step = maxOf(1, (boxWidth * 1.0f).toInt())
                        val parts = ArrayList<IntArray>()
                        var start = 0
                        while (start < boxHeight) {
                            val end = minOf(boxHeight, start + step)
                            if (end - start >= boxWidth * 0.12f || start == 0) {
                                parts.add(intArrayOf(start, end))
                            }
                            start = end
                        }
                        parts
                    }
                    for (slice in slices) {
                        val crop = Box(box.left, slice[0] + box.top, box.right, box.top + slice[1])
                        val bytes = encodeCrop(raw, crop)
                        val aspect = crop.height.toFloat() / crop.width
                        result.add(TextCrop(crop, bytes, aspect, whole, null))
                    }
                }
            } else {
                // Scrolling continues: crop from the stitched page, keep what is visible in the band
                val bandHeight = rowRange[1] - rowRange[0]
                for (region in screen.detectRegions(page, null)) {
                    val box = region.box
                    val boxTop = box.top
                    if (boxTop == 0) continue
                    val slices: List<IntArray> = if (box.bottom < page.cols) {
                        val boxHeight = box.height
                        val boxWidth = box.width.toFloat()
                        val step = maxOf(1, (boxWidth * 1.0f).toInt())
                        val parts = ArrayList<IntArray>()
                        var start = 0
                        while (start < boxHeight) {
                            val end = minOf(boxHeight, start + step)
                            if (end - start >= boxWidth * 0.12f || start == 0) {
                                parts.add(intArrayOf(start, end))
                            }
                            start = end
                        }
                        parts
                    } else {
                        generateSequence(0) { it + 1 }
                            .takeWhile { index -> index * maxOf(1, region.box.width) < region.box.height }
                            .map { index ->
                                val step = maxOf(1, region.box.width)
                                intArrayOf(index * step, minOf(page.cols - region.box.top, (index + 1) * step))
                            }
                            .toList()
                    }
                    for (slice in slices) {
                        val start = slice[0] + boxTop
                        val offset = screen.offset
                        val visibleStart = start - offset
                        val end = slice[1] + boxTop
                        val visibleEnd = end - offset
                        if (visibleStart >= 0 && visibleEnd <= bandHeight) {
                            val left = box.left
                            val bandTop = rowRange[0]
                            val right = box.right
                            val screenBox = Box(left, bandTop + visibleStart, right, bandTop + visibleEnd)
                            val sourceBox = Box(left, start, right, end)
                            val bytes = encodeCrop(page, sourceBox)
                            val aspect = sourceBox.height.toFloat() / sourceBox.width
                            result.add(TextCrop(screenBox, bytes, aspect, false, sourceBox))
                        }
                    }
                }
            }
        }
        screen.initial = suggestSolution
    }
    Pair(raw, suggestSolution)
}

// Cycles the phase and dot counters of the loading indicator forever.
fun extractPalette2(phase: MutableIntState, dots: MutableIntState): suspend CoroutineScope.() -> Unit = {
    while (true) {
        phase.intValue = 0
        dots.intValue = 0
        delay(1800L)
        phase.intValue = 1
        for (count in 1 until 8) {
            dots.intValue = count
            delay(110L)
        }
        delay(1200L)
        phase.intValue = 2
        delay(900L)
        phase.intValue = 3
        delay(1800L)
    }
}
