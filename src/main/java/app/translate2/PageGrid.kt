package app.translate2

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.min

// The grid helpers of the long-page tracker (pipeline/PaletteExtractor.kt). An IntMatrix keeps `cols` lines of
// `rows` cells (so its width is rows, its height cols); data holds grey levels, colors (mask) ARGB averages.

private val IntMatrix.gridWidth get() = rows
private val IntMatrix.gridHeight get() = cols

/** A crop for SliceBitmapsCoroutine under its names: region = its box in the stitched page, full = whole, scale = aspect. */
open class SliceItem(@JvmField val region: Box?, @JvmField val bytes: ByteArray, @JvmField val full: Boolean, @JvmField val scale: Float)

/** A piece of the page to translate: its box on screen, its pixels (PNG), height/width, whether it is a whole region, and its box in the stitched page. */
class TextCrop(val box: Box, bytes: ByteArray, val aspect: Float, val whole: Boolean, val srcBox: Box?) :
    SliceItem(srcBox, bytes, whole, aspect)

/** A region of the grid to cut into crops (BeamSearch.detectRegions): excluded when cut at the top or bottom, kept whole when page-high. */
typealias TextRegion = Region

/** Each line of the grid resampled to 24 values: a line profile for the scroll-shift search. */
fun toFloats(m: IntMatrix): FloatArray {
    val w = m.gridWidth
    val out = FloatArray(m.gridHeight * 24)
    for (y in 0 until m.gridHeight) for (k in 0 until 24) {
        val from = k * w / 24
        val to = max(from + 1, (k + 1) * w / 24)
        var sum = 0L
        for (x in from until min(to, w)) sum += m.data[y * w + x]
        out[y * 24 + k] = sum.toFloat() / max(1, min(to, w) - from)
    }
    return out
}

/** The runs of true values as [start, end) pairs. */
fun trueRuns(flags: BooleanArray): List<IntArray> {
    val runs = ArrayList<IntArray>()
    var i = 0
    while (i < flags.size) {
        if (flags[i]) {
            val start = i
            while (i < flags.size && flags[i]) i++
            runs.add(intArrayOf(start, i))
        } else i++
    }
    return runs
}

/** For each line: whether its cells from..to are flat (no ink, a margin or a gutter). */
fun flatRows(m: IntMatrix, from: Int, to: Int): BooleanArray = BooleanArray(m.gridHeight) { y ->
    var lo = 255
    var hi = 0
    for (x in max(0, from) until min(to, m.gridWidth)) {
        val v = m.data[y * m.gridWidth + x]
        lo = min(lo, v)
        hi = max(hi, v)
    }
    hi - lo <= 8
}

/** For each column: whether its first `rows` lines are flat. */
fun flatColumns(m: IntMatrix, rows: Int): BooleanArray = BooleanArray(m.gridWidth) { x ->
    var lo = 255
    var hi = 0
    for (y in 0 until min(rows, m.gridHeight)) {
        val v = m.data[y * m.gridWidth + x]
        lo = min(lo, v)
        hi = max(hi, v)
    }
    hi - lo <= 8
}

/** Without a page-shaped content box: the runs of moving lines (all lines when none stayed), full width. */
fun fallbackRegions(m: IntMatrix, carved: BooleanArray?): List<TextRegion> {
    val height = m.gridHeight
    val runs = if (carved == null) listOf(intArrayOf(0, height)) else trueRuns(BooleanArray(height) { !carved[it] })
    return runs.filter { it[1] - it[0] >= max(2, height / 12) }
        .map { TextRegion(Box(0, it[0], m.gridWidth, it[1]), false, false) }
}

/** The cells of the box as a PNG (their colours, else their grey levels). */
fun encodeCrop(m: IntMatrix, box: Box): ByteArray {
    val w = max(1, min(box.right, m.gridWidth) - box.left)
    val h = max(1, min(box.bottom, m.gridHeight) - box.top)
    val colors = m.colors
    val pixels = IntArray(w * h) { i ->
        val cell = (box.top + i / w) * m.gridWidth + box.left + i % w
        if (colors != null) colors[cell] else m.data[cell].let { 0xFF000000.toInt() or (it shl 16) or (it shl 8) or it }
    }
    val bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    bitmap.recycle()
    return out.toByteArray()
}
