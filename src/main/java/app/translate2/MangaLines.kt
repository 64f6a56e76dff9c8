package app.translate2

import app.cyrarex.App
import kotlin.math.max
import kotlin.math.min

// The OCR pieces of the manga reader (MangaPageTranslator, BandTranslateCoroutine): lines of blocks, a block's
// read line, the page's reading result, line layout and furigana.

/** The non-blank lines of the blocks, each with the width of the widest line of its block (OcrTextUtils.flattenBlocks). */
fun List<OcrBlock>.flattenBlocks(): List<Pair<OcrLine, Int>> =
    OcrTextUtils.flattenBlocks(this).map { val p = it as f7.h; (p.first as OcrLine) to (p.second as Int) }

/**
 * A block of a manga page as read: its text, box, lines, font size (px), confidence, smallest font size, line pitch
 * (0 for one line or columns), whether it is centred (speech bubbles) and the detector's kind of block.
 */
data class Block2(
    val text: String,
    val box: Box,
    val lineCount: Int,
    val fontSize: Int,
    val confidence: Float,
    val minFontSize: Int,
    val lineSpacing: Int,
    val centered: Boolean,
    val kind: Int,
)

/** A page read by the manga reader: blocks with their line, blocks still to read from their crops, blocks put off (cut at the edge). */
class MangaOcrResult(
    val lines: List<Pair<Block, Block2>>,
    val pendingBlocks: List<Block>,
    val postponedCount: Int,
)

object LineLayout {
    /**
     * One line for the block from the lines read in its crop (page coordinates): columns right to left, rows top to
     * bottom, joined without spaces for CJK text; lines inside an excluded box are left out.
     */
    fun buildLine(recognized: List<*>, block: Block, cjk: Boolean, excluded: List<Box>): Block2 {
        val vertical = block.isVertical()
        val lines = recognized.filterIsInstance<OcrLine>()
            .filter { line -> line.text.isNotBlank() && excluded.none { it.iou(line.box) > 0.5f } }
            .sortedWith(if (vertical) compareBy({ -it.box.right }, { it.box.top }) else compareBy({ it.box.top }, { it.box.left }))
        if (lines.isEmpty()) return Block2("", block.box, 0, 0, 0f, 0, 0, true, block.kind)
        val text = lines.joinToString(if (cjk) "" else " ") { it.text.trim() }
        val box = lines.map { it.box }.reduce { a, b -> a.union(b) }
        val sizes = lines.map { if (vertical) it.box.width else it.box.height }.sorted()
        val size = max(1, sizes[sizes.size / 2])
        val spacing = if (lines.size > 1) {
            val starts = lines.map { if (vertical) it.box.left else it.box.top }.sorted()
            max(size, (starts.last() - starts.first()) / (lines.size - 1))
        } else 0
        return Block2(text, box, lines.size, size, lines.map { it.confidence }.average().toFloat(),
            max(1, sizes.first()), spacing, true, block.kind)
    }

    /** Whether the block reaches the edge of the bounds (cut by the screen: it is read once it has moved in). */
    fun touchesEdge(block: Block, bounds: Box): Boolean {
        val b = block.box
        return b.left <= bounds.left + 2 || b.top <= bounds.top + 2 || b.right >= bounds.right - 2 || b.bottom >= bounds.bottom - 2
    }
}

/** A run of furigana beside (columns) or above (rows) the main text of a block, in page coordinates. */
class FuriganaCaption(val box: Box)

class FuriganaResult(val captions: List<FuriganaCaption>, val vertical: Boolean)

/**
 * Furigana: the small kana printed beside kanji. detect finds them in a block as ink columns (rows for horizontal
 * text) much narrower than the text's own; annotate reads them. knownLines: lines whose readings were handed on.
 */
object Furigana {
    val knownLines = HashMap<String, List<String>>()

    fun detect(image: PixelGrid, block: Block): FuriganaResult? {
        val b = block.box
        val box = Box(max(0, b.left), max(0, b.top), min(image.width, b.right), min(image.height, b.bottom))
        if (box.width < 8 || box.height < 8) return null
        val crop = image.crop(box)
        val w = crop.width
        val h = crop.height
        val luma = IntArray(w * h) { val p = crop.pixels[it]; ((p shr 16 and 0xFF) * 2 + (p shr 8 and 0xFF) * 5 + (p and 0xFF)) shr 3 }
        val threshold = luma.average() * 0.6
        val vertical = block.isVertical()
        val across = if (vertical) w else h
        val along = if (vertical) h else w
        fun ink(i: Int, j: Int) = (if (vertical) luma[j * w + i] else luma[i * w + j]) < threshold
        val inkLines = BooleanArray(across) { i -> (0 until along).count { j -> ink(i, j) } > along / 100 }
        val runs = trueRuns(inkLines)
        if (runs.size < 2) return null
        val main = runs.maxOf { it[1] - it[0] }
        val captions = ArrayList<FuriganaCaption>()
        for (run in runs) {
            if (run[1] - run[0] >= main * 0.6f) continue
            val inkAlong = BooleanArray(along) { j -> (run[0] until run[1]).any { i -> ink(i, j) } }
            // Readings of different words are apart by more than half a character.
            val gap = max(2, main / 2)
            var start = -1
            var last = -1
            for (j in 0..along) {
                if (j < along && inkAlong[j]) {
                    if (start < 0) start = j
                    last = j
                } else if (start >= 0 && (j == along || j - last > gap)) {
                    val c = if (vertical) Box(run[0], start, run[1], last + 1) else Box(start, run[0], last + 1, run[1])
                    captions.add(FuriganaCaption(c.translate(box.left, box.top)))
                    start = -1
                }
            }
        }
        return if (captions.isEmpty()) null else FuriganaResult(captions, vertical)
    }

    /** The readings of the captions, in their order (read by the manga line reader). */
    fun annotate(result: FuriganaResult, image: PixelGrid): List<String> {
        val reader = App.instance.lineReader()
        return result.captions.map { caption ->
            runCatching {
                reader.readLine(image, Block(caption.box, caption.box, 0, null, result.vertical), ScriptType.JAPANESE)
            }.getOrNull().orEmpty()
        }
    }
}
