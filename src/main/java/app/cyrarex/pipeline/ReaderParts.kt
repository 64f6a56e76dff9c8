package app.cyrarex.pipeline

import android.graphics.Bitmap
import app.cyrarex.App
import app.cyrarex.overlay.TranslateService
import app.cyrarex.tasks.AppliedLinesTask
import app.ocr.TextRecognizer
import app.translate2.Box
import app.translate2.Furigana
import app.translate2.FuriganaResult
import app.translate2.OcrLine
import app.translate2.PipelineResult
import app.translate2.PixelGrid
import app.translate2.TranslatedSegment
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.min

// The manga reader's and the AI pass's pieces on the service side (MangaPageTranslator, AiTranslationTask,
// TranslationTask).

/** What the manga reader reads a page from: the page's pixels. */
class Config(val image: PixelGrid)

/** A line's furigana: where they are and their readings (TranslateService.furiganaCache, by line text). */
class FuriganaCacheEntry(val result: FuriganaResult, val annotated: List<String>)

/** The lines read in a box of the bitmap (page coordinates), with the recognizer's script (renderBoxText). */
suspend fun TranslateService.recognizeCrop(bitmap: Bitmap, box: Box, recognizer: TextRecognizer): List<OcrLine> =
    renderBoxText(box, bitmap, recognizer) as List<OcrLine>

/** renderBoxText's step: the box cut out of the bitmap and read. */
suspend fun readCrop(bitmap: Bitmap, box: Box, recognizer: TextRecognizer): List<OcrLine> {
    val left = max(0, box.left)
    val top = max(0, box.top)
    val width = min(bitmap.width, box.right) - left
    val height = min(bitmap.height, box.bottom) - top
    if (width < 8 || height < 8) return emptyList()
    val crop = Bitmap.createBitmap(bitmap, left, top, width, height)
    try {
        return recognizer.recognize(crop).map { it.withBox(it.box.translate(left, top)) }
    } finally {
        if (crop !== bitmap) crop.recycle()
    }
}

/** With furigana on, the readings beside a segment's kanji are repainted with it: the patch's mask takes their boxes in. */
fun TranslateService.applyFurigana(slots: List<SegmentPatch>) {
    val captions = synchronized(furiganaCache) {
        furiganaCache.entries.mapNotNull { (line, entry) ->
            (entry as? FuriganaCacheEntry)?.let {
                synchronized(Furigana.knownLines) { Furigana.knownLines[line] = it.annotated }
                it.result.captions
            }
        }.flatten()
    }
    for (slot in slots) {
        val mask = slot.mask ?: continue
        // The slot's pixels start this far left of and above the patch.
        val originX = slot.patch.originX - slot.left
        val originY = slot.patch.originY - slot.top
        for (caption in captions) {
            val c = caption.box
            val s = slot.segBox
            // Readings sit beside the text, within their own width of it.
            if (!c.intersects(Box(s.left - c.width, s.top - c.height, s.right + c.width, s.bottom + c.height))) continue
            for (y in max(0, c.top - originY) until min(slot.height, c.bottom - originY)) {
                for (x in max(0, c.left - originX) until min(slot.width, c.right - originX)) mask[y * slot.width + x] = true
            }
        }
    }
}

/** The service's view of the app's parts for the AI pass (App.services() by the name AiTranslationTask uses). */
object AiServices {
    fun translator(): AiPageTranslator = AiPageTranslator
}

val TranslateService.appServices: AiServices get() = AiServices

/** The AI pass over a page: the lines of the items the slots cover are translated again by the on-device model. */
object AiPageTranslator {
    suspend fun translateAsync(
        slots: List<SegmentPatch>,
        from: String,
        to: String,
        stop: EmptyStateCheck,
        label: String,
        applied: AppliedLinesTask,
    ): PipelineResult {
        val items = stop.overlay.items.filterIsInstance<TextBlock>()
            .filter { item -> slots.any { it.segBox.intersects(item.box) } }
        if (items.isEmpty() || stop.g() == true) return PipelineResult(ArrayList<Any?>(), HashSet<Any?>(), true, ArrayList<Any?>())
        val texts = items.map { it.translation.segment.text }
        val out = App.services().aiEngine().translateAll(from, to, texts)
        val changed = ArrayList<Any?>()
        val unchanged = ArrayList<Any?>()
        items.forEachIndexed { i, item ->
            val text = out.getOrNull(i)
            if (stop.g() == true || text.isNullOrBlank() || text == item.translation.text) {
                unchanged.add(item.translation)
            } else {
                val segment = TranslatedSegment(item.translation.segment, text, item.translation.srcLang, item.translation.origin)
                withContext(Dispatchers.Main) { applied.invoke(segment) }
                changed.add(segment)
            }
        }
        return PipelineResult(changed, HashSet<Any?>(), stop.g() == true, unchanged)
    }
}

/** Reads the text in a region of the bitmap; lines whose middle lies in one of the other regions (markers) are left out. */
fun translateRegionsJob(service: TranslateService, bitmap: Bitmap, region: BitmapRegion, others: List<BitmapRegion>) =
    RegionRead(service, bitmap, region, others)

class RegionRead(val service: TranslateService, val bitmap: Bitmap, val region: BitmapRegion, val others: List<BitmapRegion>) {
    suspend fun run(): String {
        val r = region.rect
        val script = service.sourceLanguage ?: TranslateService.scriptTypeFor(TranslateService.sourceLanguageCode())
            ?: app.translate2.ScriptType.LATIN
        val lines = readLines(service, bitmap, Box(r.left, r.top, r.right, r.bottom), script)
        return lines.map { it.first }
            .filter { line -> others.none { it !== region && it.rect.contains(line.box.left + line.box.width / 2, line.box.top + line.box.height / 2) } }
            .joinToString(" ") { it.text }
    }
}

/** The sound effects of the pages read (manga SFX), by page: the page's effect blocks in their language. */
object SfxRepository {
    private val pages = LinkedHashMap<String, Pair<String, List<Any?>>>()

    /** Keeps the page's effects; the number kept (the last 20 pages are remembered). */
    fun saveEffects(blocks: List<Any?>, language: String, page: String): Int = synchronized(pages) {
        pages[page] = language to blocks.toList()
        while (pages.size > 20) pages.remove(pages.keys.first())
        blocks.size
    }
}

val App.sfxRepository: SfxRepository get() = SfxRepository
