package app.translate2

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** The page image the ONNX readers take: PixelGrid under the readers' name. */
typealias ImageBlock = PixelGrid

/** A model slot of the Japanese reader: DelegatingSupplier, whose source is the engine. */
typealias RecognizerSlot = DelegatingSupplier

/** [box] grown on every side by [fraction] of its longer side, kept inside [image]. */
fun expandRect(box: Box, image: PixelGrid, fraction: Float): Box {
    val pad = (max(box.width(), box.height()) * fraction).toInt() + 1
    return Box(max(0, box.left - pad), max(0, box.top - pad), min(image.width, box.right + pad), min(image.height, box.bottom + pad))
}

/** A reading with no letter or digit in it (dots, dashes, stray marks). */
fun isNoise(text: String): Boolean = text.none { it.isLetterOrDigit() }

/** The block cut into its lines by ink projection; columns (vertical text) come right to left, turned to lie flat. */
fun splitLines(image: PixelGrid, vertical: Boolean): List<PixelGrid> {
    val w = image.width
    val h = image.height
    val ink = inkMask(image)
    val across = if (vertical) w else h
    val along = if (vertical) h else w
    val profile = IntArray(across)
    for (y in 0 until h) for (x in 0 until w) if (ink[y * w + x]) profile[if (vertical) x else y]++
    val runs = ArrayList<IntArray>()
    var start = -1
    for (i in 0..across) {
        val on = i < across && profile[i] > 0
        if (on && start < 0) start = i
        if (!on && start >= 0) {
            runs += intArrayOf(start, i)
            start = -1
        }
    }
    val thickest = runs.maxOfOrNull { it[1] - it[0] } ?: return emptyList()
    val lines = runs.filter { it[1] - it[0] >= 3 && (it[1] - it[0]) * 10 >= thickest * 3 }.map { run ->
        // the run's extent along the line, from its own ink
        var first = along
        var last = -1
        for (a in 0 until along) for (c in run[0] until run[1]) {
            if (ink[if (vertical) a * w + c else c * w + a]) {
                first = min(first, a)
                last = max(last, a)
            }
        }
        val pad = 2
        val a0 = max(0, first - pad)
        val a1 = min(along, last + 1 + pad)
        val c0 = max(0, run[0] - pad)
        val c1 = min(across, run[1] + pad)
        if (vertical) rotateLeft(image.crop(Box(c0, a0, c1, a1))) else image.crop(Box(a0, c0, a1, c1))
    }
    return if (vertical) lines.reversed() else lines
}

/** The block's lines for script detection: the same cut as [splitLines]. */
fun splitProjectionRegions(image: PixelGrid, multiColumn: Boolean): List<PixelGrid> = splitLines(image, multiColumn)

// Ink: pixels whose brightness is far from the median brightness of the border (the background).
private fun inkMask(image: PixelGrid): BooleanArray {
    val w = image.width
    val h = image.height
    val luma = IntArray(w * h) {
        val c = image.pixels[it]
        ((c shr 16 and 255) * 299 + (c shr 8 and 255) * 587 + (c and 255) * 114) / 1000
    }
    val border = ArrayList<Int>()
    for (x in 0 until w) {
        border += luma[x]
        border += luma[(h - 1) * w + x]
    }
    for (y in 0 until h) {
        border += luma[y * w]
        border += luma[y * w + w - 1]
    }
    border.sort()
    val background = border[border.size / 2]
    return BooleanArray(w * h) { abs(luma[it] - background) > 60 }
}

// Turns a column a quarter turn to the left, so its top comes to the left end.
private fun rotateLeft(image: PixelGrid): PixelGrid {
    val w = image.width
    val h = image.height
    val out = IntArray(w * h)
    for (y in 0 until h) for (x in 0 until w) out[(w - 1 - x) * h + y] = image.pixels[y * w + x]
    return PixelGrid(h, w, out)
}
