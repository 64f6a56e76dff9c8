package app.cyrarex.pipeline

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import app.cyrarex.App
import app.cyrarex.R
import app.cyrarex.overlay.OverlayAccessService
import app.cyrarex.overlay.TranslateService
import app.ocr.TextRecognizer
import app.translate2.ActionTask2
import app.translate2.BeamSearch
import app.translate2.ComicOrigins
import app.translate2.Block
import app.translate2.Block2
import app.translate2.Box
import app.translate2.CrashLogger
import app.translate2.DetectedRegion
import app.translate2.DetectionResult
import app.translate2.DetectionTask
import app.translate2.FrameClock
import app.translate2.FrameSource
import app.translate2.LambdaTask
import app.translate2.LineLayout
import app.translate2.MangaOcrResult
import app.translate2.OcrLine
import app.translate2.OcrTextUtils
import app.translate2.PixelBuffer
import app.translate2.PixelGrid
import app.translate2.ScriptType
import app.translate2.Segment
import app.translate2.SoundEffect
import app.translate2.SoundEffectClient
import app.translate2.TextCrop
import app.translate2.TextStyle
import app.translate2.TranslatedSegment
import app.translate2.TuneAction
import basics.ValuePair
import glossary.NodeTracker
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// The service's translation cycle and the members its Kotlin callers use in Kotlin form (named arguments, an
// unqualified overlayParams, property names). TranslateService (Java) starts the jobs below.

/** What translateFrame put on the screen: the number of translated blocks. */
class FrameResult(@JvmField val count: Int)

fun TranslateService.overlayParams(width: Int, height: Int, flags: Int): WindowManager.LayoutParams =
    TranslateService.overlayParams(width, height, flags)

val TranslateService.currentSession: Session? get() = session

val TranslateService.frameTracker: BeamSearch get() = beamSearch

/** The recognizer takes the frame itself. */
fun BitmapHolder(bitmap: Bitmap): Bitmap = bitmap

/** True when the frame is (nearly) all black: what a protected app's content gives. */
fun analyzeBitmap(service: TranslateService, bitmap: Bitmap): Boolean =
    BitmapAnalysisCoroutine(service, bitmap, null, 5).invokeSuspend(Unit) as Boolean

/** The 54×96 luma thumbnail of a frame. */
fun lumaSignature(bitmap: Bitmap): Any = ImageSampleCoroutine(bitmap, null, 0).invokeSuspend(Unit) as ByteArray

/** Two thumbnails show the same page: under 2% of the cells differ noticeably. */
fun sameSignature(a: Any, b: Any): Boolean {
    val x = a as ByteArray
    val y = b as ByteArray
    if (x.size != y.size) return false
    var differ = 0
    for (i in x.indices) if (abs((x[i].toInt() and 0xFF) - (y[i].toInt() and 0xFF)) > 24) differ++
    return differ * 50 < x.size
}

/** The part of the frame to read: the region the user selected, else the whole frame. */
fun regionOf(frame: Bitmap): Box {
    val whole = Box(0, 0, frame.width, frame.height)
    val rect = Rect.unflattenFromString(TranslateService.settings().prefs.getString("region", null) ?: "") ?: return whole
    val box = Box(rect.left.coerceIn(0, frame.width), rect.top.coerceIn(0, frame.height),
        rect.right.coerceIn(0, frame.width), rect.bottom.coerceIn(0, frame.height))
    return if (box.width < 32 || box.height < 32) whole else box
}

/** A Java suspend frame's completion: the frames take ContinuationImpl, other continuations pass through one. */
fun frame(completion: Continuation<*>): l7.ContinuationImpl = completion as? l7.ContinuationImpl ?: PassFrame(completion)

private class PassFrame(completion: Continuation<*>) : l7.ContinuationImpl(completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}

/** Runs a static step of the service written as a Java suspend frame (it builds its frame from the continuation given). */
@Suppress("UNCHECKED_CAST")
suspend inline fun <T> step(crossinline call: (Continuation<Any?>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { call(it) } as T

// ---- jobs the service starts ----

fun launchCycle(service: TranslateService): Job = service.scope.launch {
    service.translateScreen(null, service.needsFullRefresh, false)
}

/** One capture and translation; our own windows leave the frame first when they would be in it (callWithSource). */
suspend fun runCycle(service: TranslateService, force: Boolean, skipCache: Boolean): Any? = coroutineScope {
    if (skipCache) service.resetTranslationCache()
    if (force) service.needsFullRefresh = true
    val capture: suspend () -> Unit = { captureAndTranslate(service) }
    service.callWithSource(service.frameSource, capture)
    Unit
}

/** callWithSource's step: the block runs with our windows out of the source's frames; they come back after it. */
suspend fun withWindowsHidden(service: TranslateService, source: FrameSource?, block: Any?): Any? {
    hideForCapture(service)
    try {
        @Suppress("UNCHECKED_CAST")
        return (block as suspend () -> Any?)()
    } finally {
        step<Any?> { TranslateService.updateOverlay(service, source, service.boxOverlay, it) }
    }
}

suspend fun hideForCapture(service: TranslateService) = withContext(Dispatchers.Main) {
    if (service.overlayExcludedFromCapture) return@withContext
    service.bubble?.visibility = View.INVISIBLE
    service.boxOverlay?.visibility = View.INVISIBLE
    // Frames come when the screen changes: wait for two drawn without our windows (processFrame), or a moment.
    withTimeoutOrNull(450L) { step<Any?> { TranslateService.processFrame(service, it) } }
}

/** processFrame's step: until the source has delivered two frames after the count at start. */
suspend fun awaitFrames(source: FrameSource, start: Long) = FrameWaiter(FrameClock { source.frameCount }, start, 1).run()

/** updateOverlay's step: our windows as they are meant to be again (ServiceSuspendLambda 0, syncOverlay on the main thread). */
suspend fun showOwnWindows(service: TranslateService): Any? =
    withContext(Dispatchers.Main, ServiceSuspendLambda(service, null, 0) as suspend CoroutineScope.() -> Any?)

fun launchProbe(service: TranslateService): Job = service.scope.launch {
    delay(1500L)
    service.captureProbe()
}

/** Moves the bubble where it is asked to (the practice screen's overlayPosition); LambdaTask 5 saves the move. */
fun followBubbleRequests(service: TranslateService, params: WindowManager.LayoutParams): Job = service.scope.launch {
    TranslateService.overlayPosition.collect { value ->
        val point = value as Point?
        if (point != null) {
            TranslateService.bubbleSignal.g(null)
            service.beforeBubbleMove()
            params.x = point.x
            params.y = point.y
            service.applyBubbleLayout()
            LambdaTask(service, 5, params).g()
        }
    }
}

/** The bubble spins while a page is being translated. */
fun followBusy(service: TranslateService): Job = service.scope.launch {
    TranslateService.busy.collect { value -> BusyStateAction(service, value == true).invoke() }
}

fun launchTune(service: TranslateService, action: TuneAction): Job = service.scope.launch {
    tuneAction(service, action)
    service.currentTune = TranslateService.settings().getKnobs()
}

/** The card shows a text and, once it comes, its translation. */
fun launchCardTranslation(service: TranslateService, text: String): Job = service.scope.launch {
    val translated = try {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            service.translate(text, null, null, ServiceJobContinuation(service, frame(it)))
        } as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        CrashLogger.log("card translation failed: ${e.message}")
        return@launch
    }
    OverlayUpdateCoroutine(service, text, translated, null, 0).invokeSuspend(Unit)
}

/** Auto mode: a page that changed and then stayed still for one more look is translated. */
fun launchLive(service: TranslateService): Job = service.scope.launch {
    var baseline: Any? = null
    var changed: Any? = null
    var readAt = SystemClock.elapsedRealtime()
    while (isActive && service.liveMode) {
        delay(TranslateService.settings().prefs.getInt("autoMinGapMs", 300).coerceIn(50, 1000).toLong())
        if (service.captureMutex.isLocked || service.frameSource == null || service.paused || service.popupView != null) continue
        // "Check the page again": the page shown is read again every so many seconds.
        val peek = TranslateService.settings().prefs.getInt("periodicPeekSec", 0) * 1000L
        if (peek > 0 && service.boxOverlay?.hasItems == true && SystemClock.elapsedRealtime() - readAt >= peek) {
            runCycle(service, true, false)
            readAt = SystemClock.elapsedRealtime()
            continue
        }
        val frame = withContext(Dispatchers.Default) { TranslateService.captureFrame(service) } ?: continue
        val signature = lumaSignature(frame)
        trackScroll(service, frame)
        frame.recycle()
        val before = baseline
        if (before == null || sameSignature(before, signature)) {
            baseline = signature
            changed = null
            continue
        }
        val seen = changed
        if (seen != null && sameSignature(seen, signature)) {
            runCycle(service, true, false)
            readAt = SystemClock.elapsedRealtime()
            baseline = null
            changed = null
        } else {
            changed = signature
        }
    }
}

// ---- the cycle ----

/** Reads, translates and shows the frame's text, the selected region of it (runTranslation, translatePage). */
suspend fun TranslateService.translateFrame(frame: Bitmap, manga: Boolean): FrameResult =
    FrameResult(runTranslation(frame, regionOf(frame), manga, boxOverlay) as Int)

/**
 * runTranslation's step: the page in the bounds of the frame read, translated and shown; the number of blocks shown.
 * A source of "auto" gets its script first; what is still on screen of a page that scrolled moves with it, and only
 * the rest is read; comic pages (the reader) go through the manga reader, then the on-device AI pass.
 */
suspend fun TranslateService.translatePage(frame: Bitmap, bounds: Box, manga: Boolean): Int {
    withContext(Dispatchers.Main) { bubble?.visibility = View.VISIBLE }
    val service = this
    val reader = session
    val started = SystemClock.elapsedRealtime()
    // The page is read off the main thread (the script model, the scroll tracker, the readers).
    val (kept, segments) = withContext(Dispatchers.Default) {
        detectScript(service, frame, bounds)
        trackScroll(service, frame)
        val kept = scrolledItems(service, pageScroll ?: 0, bounds)
        // What was read before is blanked (SliceBitmapsCoroutine 0), so that only the new text is read.
        val page = if (kept.isEmpty()) frame else frame.copy(Bitmap.Config.ARGB_8888, true).also { page ->
            SliceBitmapsCoroutine(service, page, kept.map { it.segment.box }, null, 0).invokeSuspend(Unit)
        }
        val segments = withNodeText(service, bounds, if (manga && reader != null) step { TranslateService.translate(service, page, bounds, null, it) }
            else readSegments(service, page, bounds))
        if (page !== frame) page.recycle()
        kept to segments
    }
    val read = SystemClock.elapsedRealtime()
    val count = showPage(this, frame, bounds, segments, kept, started)
    if (count > 0 && TranslateService.settings().prefs.getBoolean("showTiming", false)) {
        TranslateService.showMessage(this, getString(R.string.svc_timing, read - started, SystemClock.elapsedRealtime() - read))
    }
    if (manga && reader != null && count > 0 && TranslateService.settings().aiEnabled()) aiPass(this, frame, reader)
    pageScroll = 0
    return count
}

/** The script the page is read in: the detected one for a source of "auto", else the source language's. */
fun readingScript(service: TranslateService): ScriptType =
    service.sourceLanguage ?: TranslateService.scriptTypeFor(TranslateService.sourceLanguageCode()) ?: ScriptType.LATIN

/** Hybrid text: the app's own text (the accessibility service's nodes) where it has any, what was read elsewhere. */
suspend fun withNodeText(service: TranslateService, bounds: Box, segments: List<Segment>): List<Segment> {
    val settings = TranslateService.settings()
    val access = OverlayAccessService.instance
    if (access == null || !settings.prefs.getBoolean("hybridText", settings.hybridTextDefault())) return segments
    val nodes = withContext(Dispatchers.Main) { access.nodeTexts() }.filter { it.box.width > 0 && it.box.height > 0 && it.box.intersects(bounds) }
    return nodes.map { Segment(it.text, it.box, 1, it.box.height, 1f, 0, 0, false, 240) } +
        segments.filter { s -> nodes.none { TranslateService.overlapRatio(s.box, it.box) > 0.5f } }
}

/** The plain way: lines read by ML Kit, grouped into blocks by the merge profile. */
suspend fun readSegments(service: TranslateService, bitmap: Bitmap, bounds: Box): List<Segment> {
    val script = readingScript(service)
    return groupLines(readLines(service, bitmap, bounds, script), script)
}

/**
 * Translates the segments and shows them with the items kept from before (blocks show as their translations come,
 * ProgressiveDisplayTask), once the screen still shows the frame read: SkipTranslationCheck stops the translation of a
 * page that changed meanwhile, TranslateCoroutine shows the overlay only if the screen matches. Then the page's sound
 * effects. The number of blocks shown; -1 when the engine failed (its message stays). startTime: when the read began,
 * so that a page turned while it was read is checked.
 */
suspend fun showPage(service: TranslateService, bitmap: Bitmap, bounds: Box, segments: List<Segment>, kept: List<TranslatedSegment>,
                     startTime: Long): Int {
    val settings = TranslateService.settings()
    val source = settings.sourceLanguage()
    val target = settings.targetLanguage()
    val overlay = service.boxOverlay
    if (segments.isEmpty() && kept.isEmpty() || overlay == null) {
        withContext(Dispatchers.Main) { service.clearResults() }
        return 0
    }
    val boxes = segments.map { it.box }
    val committed = ArrayList<Any?>()
    val lastUpdate = v7.u_2()
    val pending = kept.map { f7.Pair(it, null) }
    val frameSource = service.frameSource
    val checks = v7.u_2()
    val seen = v7.v_2().apply { f = lumaSignature(bitmap) }
    val skip = SkipTranslationCheck(startTime, service, frameSource, overlay, committed, checks, seen, null)
    withContext(Dispatchers.Main) {
        overlay.replaceItems(ArrayList<Any?>(pending), bitmap.width, bitmap.height, bitmap, null, boxes)
        service.awaitingMatch = true
    }
    val progress: suspend (TranslatedSegment) -> Unit = { segment ->
        val matched = skip.g() != true
        withContext(Dispatchers.Main) {
            ProgressiveDisplayTask(committed, segment, null, matched, service, overlay, lastUpdate, bitmap.width, bitmap.height,
                bitmap, boxes, pending, null).invokeSuspend(Unit)
        }
    }
    val translated = try {
        @Suppress("UNCHECKED_CAST")
        if (segments.isEmpty()) emptyList()
        else App.instance.translationRepository().translate(segments, source, target, progress as Function2<Any?, Any?, Any?>) { skip.g() == true }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        CrashLogger.log("translation failed: ${e.message}")
        TranslateService.showMessage(service, e.message ?: service.getString(R.string.err_engine_unavailable))
        return -1
    }
    val items = ArrayList<Any?>((translated + kept).map { f7.Pair(it, null) })
    step<Any?> { TranslateService.layoutBlocks(service, overlay, items, bitmap, it) }
    withContext(Dispatchers.Main, TranslateCoroutine(frameSource, null, startTime, service, seen, checks, items, overlay, null)
        as suspend CoroutineScope.() -> Any?)
    withContext(Dispatchers.Main) {
        service.currentPageIndex++
        service.updateBubbleState()
    }
    translateEffects(service, bitmap, bounds, source, target)
    return translated.size + kept.size
}

/** The page as the bitmap's pixels. */
fun pixelGrid(bitmap: Bitmap): PixelGrid =
    PixelGrid(bitmap.width, bitmap.height, IntArray(bitmap.width * bitmap.height).also {
        bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    })

/**
 * The comic pack's text detector (DetectionTask) over the page, when the "Text detector" row is on: a thorough
 * search also scans tiles and zooms in on weak finds. Null without the detector.
 */
fun detectRegions(grid: PixelGrid): List<DetectedRegion>? {
    val settings = TranslateService.settings()
    if (!settings.prefs.getBoolean("textDetector", settings.currentEngine())) return null
    val thorough = settings.prefs.getBoolean("mangaThorough", false)
    val engine = App.instance.lineReader()
    val found = engine.runWithSession("manga: detecting text", DetectionTask(engine, thorough, grid, 0.5f, if (thorough) 4 else 0))
    return (found as DetectionResult?)?.regions
}

/** A source of "auto": the page's script from the base pack's script model (ActionTask2 0) over the page's blocks. */
fun detectScript(service: TranslateService, bitmap: Bitmap, bounds: Box) {
    if (TranslateService.sourceLanguageCode() != "auto") {
        service.sourceLanguage = null
        return
    }
    if (service.pageLanguage != null) return
    val grid = pixelGrid(bitmap)
    val boxes = detectRegions(grid)?.map { it.box }?.takeIf { it.isNotEmpty() } ?: listOf(bounds)
    val engine = App.instance.lineReader()
    val blocks = boxes.map { app.translate2.TextBlock(it, null, 1f, null) }
    val script = engine.runWithSession("script detection", ActionTask2(engine, grid, blocks, 0) as u7.a_2) as ScriptType?
    if (script != null) {
        CrashLogger.log("page script: $script")
        service.pageLanguage = script
        service.sourceLanguage = script
    }
}

/**
 * A comic page through the manga reader (MangaPageTranslator): its blocks are the detector's regions (else ML Kit's
 * blocks), each with the lines ML Kit read in it; a region ML Kit read nothing in is left to the reader's crops.
 */
suspend fun readMangaPage(service: TranslateService, bitmap: Bitmap, bounds: Box): List<Segment> {
    val script = readingScript(service)
    val lines = readLines(service, bitmap, bounds, script).map { it.first }
    val grid = pixelGrid(bitmap)
    val cjk = script == ScriptType.JAPANESE || script == ScriptType.CHINESE
    val settings = TranslateService.settings()
    val regions = detectRegions(grid)?.map { Block(it.box, it.box, it.kind, null, it.box.height > it.box.width * 1.3f) }
    // Block mode: bubble by bubble (the detector's regions); else ML Kit's blocks, and the regions it read nothing in.
    val blocks = if (regions != null && settings.prefs.getBoolean("blockMode", settings.blockModeDefault())) regions
        else groupLines(lines.map { it to it.box.width }, script).map { Block(it.box, it.box, 1, it.text, it.box.height > it.box.width * 1.3f) } +
            regions.orEmpty().filter { r -> lines.none { r.box.intersects(it.box) } }
    val read = ArrayList<Pair<Block, Block2>>()
    val pending = ArrayList<Block>()
    for (block in blocks) {
        val inside = lines.filter { block.box.intersects(it.box) && TranslateService.overlapRatio(it.box, block.box) > 0.5f }
        if (inside.isEmpty()) pending.add(block) else read.add(block to LineLayout.buildLine(inside, block, cjk, emptyList()))
    }
    val result = MangaOcrResult(read, pending, 0)
    return inReadingOrder(MangaPageTranslator(service, result, bitmap, TextRecognizer(script), cjk, Config(grid)).translate())
        .filter { it.text.isNotBlank() }
        .map { Segment(it.text, it.box, it.lineCount, it.fontSize, it.confidence, it.minFontSize, it.lineSpacing, it.centered, null as Box?) }
}

/**
 * The blocks in reading order ("readingOrder"; automatic follows the comic's origin): rows from the top, each row
 * right to left or left to right. A block starting above the middle of a row's first block is in that row.
 */
fun inReadingOrder(blocks: List<Block2>): List<Block2> {
    val settings = TranslateService.settings()
    val order = settings.prefs.getString("readingOrder", "auto")
    val rtl = if (order == "auto") ComicOrigins.find(settings.getComicType()).rtl else order == "rtl"
    val rows = ArrayList<MutableList<Block2>>()
    for (block in blocks.sortedBy { it.box.top }) {
        val row = rows.lastOrNull()
        if (row != null && block.box.top < row[0].box.top + row[0].box.height / 2) row.add(block) else rows.add(mutableListOf(block))
    }
    return rows.flatMap { row -> if (rtl) row.sortedByDescending { it.box.right } else row.sortedBy { it.box.left } }
}

/**
 * The on-device AI pass over the page the reader shows (AiTranslationTask): each item (TextListFetcher 0 collects them
 * on the main thread) is a slot, its box's pixels and ink within the page around it; with the neural background on,
 * the ink is then repainted.
 */
suspend fun aiPass(service: TranslateService, bitmap: Bitmap, reader: Session) {
    val items = withContext(Dispatchers.Main, TextListFetcher(reader, null, 0) as suspend CoroutineScope.() -> Any?) as List<*>
    val slots = withContext(Dispatchers.Default) { items.map { item ->
        val b = ((item as f7.h).first as TranslatedSegment).segment.box
        val box = Box(b.left.coerceIn(0, bitmap.width - 1), b.top.coerceIn(0, bitmap.height - 1),
            b.right.coerceIn(1, bitmap.width), b.bottom.coerceIn(1, bitmap.height))
        val margin = maxOf(4, box.height / 2)
        val around = Box(maxOf(0, box.left - margin), maxOf(0, box.top - margin),
            minOf(bitmap.width, box.right + margin), minOf(bitmap.height, box.bottom + margin))
        val pixels = IntArray(around.width * around.height)
        bitmap.getPixels(pixels, 0, around.width, around.left, around.top, around.width, around.height)
        val background = (item.second as TextStyle).backgroundColor
        fun ink(p: Int) = abs(Color.luminance(p) - Color.luminance(background)) > 0.25f
        val mask = BooleanArray(pixels.size) { i ->
            val x = around.left + i % around.width
            val y = around.top + i / around.width
            x >= box.left && x < box.right && y >= box.top && y < box.bottom && ink(pixels[i])
        }
        val left = box.left - around.left
        val top = box.top - around.top
        val patch = IntArray(box.width * box.height) { pixels[(top + it / box.width) * around.width + left + it % box.width] }
        SegmentPatch(b, PixelBuffer(box.left, box.top, box.width, box.height, patch, BooleanArray(patch.size) { ink(patch[it]) }, false),
            service.currentPageIndex.toLong(), pixels, around.width, around.height, mask, left, top)
    } }
    val settings = TranslateService.settings()
    val task = AiTranslationTask(service, settings.sourceLanguage(), settings.targetLanguage(), slots)
    task.run()
    if (settings.prefs.getBoolean("neuralBg", settings.neuralBgState())) coroutineScope { task.applyBlocks(this, ArrayList(slots), reader) }
}

/**
 * Follows the page through the long-page tracker (extractPalette over frameTracker): pageScroll adds up how far the
 * page scrolled up since it was read, in frame pixels; it is null once the page changed otherwise.
 */
suspend fun trackScroll(service: TranslateService, frame: Bitmap) {
    val tracker = service.frameTracker
    val last = tracker.prevBeam
    val band = tracker.sizes?.get(0)
    val offset = tracker.offset
    val grid = withContext(Dispatchers.Default) { extractPalette(frame.width, frame.height, service, frame)(this) }.first
    if (tracker.prevBeam === last) return
    val scrolled = service.pageScroll
    val rows = tracker.sizes!!
    // A stitched page that grew past its limit loses its top (the offset with it): how far it moved is not known then.
    val trimmed = tracker.offset == 0 || (tracker.bestBeam?.cols ?: 0) >= maxOf(4000, (rows[1] - rows[0]) * 3)
    service.pageScroll = if (tracker.finished && !trimmed && scrolled != null && band != null) {
        scrolled + (tracker.offset - offset - rows[0] + band) * frame.width / grid.rows
    } else null
}

/** The items shown, moved up with a page scrolled by that much; those that left the bounds go. */
fun scrolledItems(service: TranslateService, scroll: Int, bounds: Box): List<TranslatedSegment> {
    if (scroll <= 0) return emptyList()
    return (service.boxOverlay?.items ?: return emptyList()).filterIsInstance<TextBlock>().mapNotNull { item ->
        val box = item.box.translate(0, -scroll)
        val t = item.translation
        if (box.top < bounds.top) null else TranslatedSegment(Segment.copy(t.segment, null, box, 1), t.text, t.srcLang, t.origin)
    }
}

/**
 * The page's sound effects ("sfxTranslate"): the page's cuts (the crops the scroll tracker, extractPalette, found in
 * the frame, within the bounds) go to the sound-effect service as SliceBitmapsCoroutine 2 makes them (768-px strips
 * with their per-mille ranges, a preview); it reads and translates them, each effect's bounds in thousandths of its
 * cut. The SFX repository keeps them and the overlay shows them on this page; the reader's effects of the page
 * before go first (TextListFetcher 2).
 */
suspend fun translateEffects(service: TranslateService, bitmap: Bitmap, bounds: Box, source: String, target: String) {
    service.session?.let { withContext(Dispatchers.Main, TextListFetcher(it, null, 2) as suspend CoroutineScope.() -> Any?) }
    val client = App.instance.soundEffects()
    val grid = service.frameTracker.prevBeam
    if (!TranslateService.settings().prefs.getBoolean("sfxTranslate", true) || grid == null
        || System.currentTimeMillis() < maxOf(client.quotaResetAt, client.retryAfter)) return
    val pageIndex = service.currentPageIndex
    // The crops' boxes are in cells of the tracker's grid, grid.rows of them across the frame.
    val scale = bitmap.width.toFloat() / grid.rows
    val cuts = (service.frameTracker.initial as List<*>).filterIsInstance<TextCrop>().map { crop ->
        val b = crop.box
        crop to Box((b.left * scale).toInt(), (b.top * scale).toInt(), minOf(bitmap.width, (b.right * scale).toInt()),
            minOf(bitmap.height, (b.bottom * scale).toInt()))
    }.filter { it.second.width > 0 && it.second.height > 0 && it.second.intersects(bounds) }
    if (cuts.isEmpty()) return
    val units = withContext(Dispatchers.Default, SliceBitmapsCoroutine(cuts.map { f7.Pair(it.first, it.second) }, service, bitmap, null)
        as suspend CoroutineScope.() -> Any?) as List<*>
    val answer = try {
        withContext(Dispatchers.IO) {
            SoundEffectClient.uploadEffects(client, client.license.passcode(), target, source, units, units.indices.toSet())
        }
    } catch (e: IOException) {
        CrashLogger.log("sound effects: ${e.message}")
        null
    } ?: return
    val effects = ArrayList<Any?>()
    val items = ArrayList<Any?>()
    cuts.forEachIndexed { i, (_, box) ->
        for (effect in answer.optJSONObject(i)?.let { SoundEffectClient.parseEffects(client, it) } ?: emptyList<Any?>()) {
            val b = (effect as SoundEffect).bounds
            effects += effect
            items += f7.Pair(effect.translation, Box(box.left + b[0] * box.width / 1000, box.top + b[1] * box.height / 1000,
                box.left + b[2] * box.width / 1000, box.top + b[3] * box.height / 1000))
        }
    }
    withContext(Dispatchers.Main) { translateServiceJob(service, target, pageIndex.toString(), effects, pageIndex, items) }
}

/** The text lines in the bounds of the bitmap, with the width of the block each comes from (renderBlocks, BandTranslateCoroutine). */
suspend fun readLines(service: TranslateService, bitmap: Bitmap, bounds: Box, tracker: NodeTracker): List<Pair<OcrLine, Int>> =
    step { TranslateService.renderBlocks(service, bitmap, bounds, tracker, it) }

/** layoutBlocks' step: the items laid out on the overlay, on the main thread. */
suspend fun layoutItems(overlay: BoxOverlayView, items: List<*>, bitmap: Bitmap) = withContext(Dispatchers.Main) {
    overlay.replaceItems(items, bitmap.width, bitmap.height, bitmap, null, null)
}

/** Lines into blocks (segments) by the merge profile. */
fun groupLines(lines: List<Pair<OcrLine, Int>>, script: ScriptType): List<Segment> {
    if (lines.isEmpty()) return emptyList()
    val settings = TranslateService.settings()
    val spaced = script != ScriptType.JAPANESE && script != ScriptType.CHINESE
    val merge = settings.prefs.getBoolean("mergeLines", settings.mergeLinesDefault())
    @Suppress("UNCHECKED_CAST")
    return OcrTextUtils.buildLines(lines.map { ValuePair(it.first, it.second) }, merge, spaced, settings.getMergeProfile())
        .filterIsInstance<Segment>()
        .filter { OcrTextUtils.shouldTranslate(it.text, settings.targetLanguage()) }
}

/** The segment's text over each of the regions (a text that runs on across boxes). */
fun translateRegions(service: TranslateService, bitmap: Bitmap, segment: Segment, regions: List<*>): List<Segment> =
    regions.mapNotNull { (it as? Box) ?: (it as? Segment)?.box }.map { Segment.copy(segment, null, it, 1) }

suspend fun translateText(service: TranslateService, text: String, target: String): String {
    val segment = Segment(text, Box(0, 0, 1, 1), 1, 1, 1f, 0, 0, false, 240)
    val out: List<TranslatedSegment> = App.instance.translationRepository().translate(listOf(segment), TranslateService.sourceLanguageCode(), target)
    return out.firstOrNull()?.text ?: text
}
