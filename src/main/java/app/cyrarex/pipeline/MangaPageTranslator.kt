package app.cyrarex.pipeline

import android.graphics.Bitmap
import android.os.SystemClock
import app.core.component
import app.ocr.TextRecognizer
import app.cyrarex.App
import app.cyrarex.overlay.TranslateService
import app.translate2.Block
import app.translate2.Block2
import app.translate2.Box
import app.translate2.DebugLog
import app.translate2.Furigana
import app.translate2.LineLayout
import app.translate2.MangaOcrResult
import app.translate2.ScriptType
import app.translation.CharClass
import kotlin.math.sqrt

internal class MangaPageTranslator(
  private val service: TranslateService,
  private val pageData: MangaOcrResult,
  private val bitmap: Bitmap,
  private val recognizer: TextRecognizer,
  private val useCache: Boolean,
  private val config: Config,
) {
  private var startTime: Long = 0L

  private var ocrEnabled = false

  private var verticalMode = false

  private var isJapanese = false
  private var furiganaEnabled = false

  /**
   * Reads the source language and reading mode, sets the shared flags used by the local helpers,
   * then runs the layout lines and the pending blocks, and logs counters when crops were read.
   */
  suspend fun translate(): List<Block2> {
    startTime = SystemClock.elapsedRealtime()
    val sl = service.sourceLanguage ?: TranslateService.scriptTypeFor(TranslateService.sourceLanguageCode())

    // OCR replaces texts only for a source language the line reader supports, and only for
    // Japanese or reading mode 2.
    ocrEnabled = sl != null && App.instance.component().lineReader().supports(sl) &&
      (sl == ScriptType.JAPANESE || TranslateService.settings().readingMode() == 2)

    // The vertical re-read runs only when OCR is off, so at most one of the two paths is active.
    verticalMode = !ocrEnabled && TranslateService.settings().readingMode() == 1

    val out = ArrayList<Block2>()
    var cropReads = 0
    var memoryHits = 0
    var furiganaCaptions = 0
    var reReadCount = 0

    isJapanese = ocrEnabled && sl == ScriptType.JAPANESE
    furiganaEnabled = isJapanese && TranslateService.isFuriganaEnabled()

    /** Get the block's text from the memory cache, or read it from its crop on a miss. */
    fun getOrRecognizeText(block: Block): String? {
      // The cache is keyed by box position and stores a pixel hash with the text, so a box whose
      // pixels changed misses and is read again.
      val key = TranslateService.boxKey(block.box)
      val hash = TranslateService.hashOf(
        config.image.crop(block.box).pixels,
      )
      val cached = synchronized(service.ocrTextCache) {
        service.ocrTextCache[key]
      }
      if (cached != null && cached.first == hash) {
        memoryHits++
        return cached.second
      }
      val text = App.instance.component().lineReader()
        .readLine(config.image, block, sl!!) ?: return null
      cropReads++
      synchronized(service.ocrTextCache) {
        // A failed read returned null above without storing anything, so the next call retries it.
        service.ocrTextCache[key] = hash to text
      }
      return text
    }

    /** Widen the line's box over the furigana captions found in its block. */
    fun translateLine(
      block: Block,
      line: Block2,
    ): Block2 {
      if (isJapanese) {
        // Detection errors are swallowed and the line is returned unchanged.
        val result = runCatching {
          Furigana.detect(config.image, block)
        }.getOrNull()

        if (result != null) {
          furiganaCaptions += result.captions.size

          if (furiganaEnabled) {
            // Annotations are cached only for lines not already in the known-lines table.
            val known = synchronized(Furigana.knownLines) {
              Furigana.knownLines.containsKey(line.text)
            }
            if (!known) {
              synchronized(service.furiganaCache) {
                service.furiganaCache[line.text] = FuriganaCacheEntry(
                  result,
                  Furigana.annotate(result, config.image),
                )
              }
            }
          }

          // The returned box covers the line and every caption; with no captions it stays the
          // line's box.
          val box = result.captions.fold(line.box) { acc, caption -> acc.union(caption.box) }
          return line.copy(box = box)
        }
      }
      return line
    }

    for ((block, line) in pageData.lines) {
      if (verticalMode) {
        val recognized = service.recognizeCrop(bitmap, block.box, recognizer)
        // An empty recognition result falls through to the normal path instead of skipping the
        // line.
        if (recognized.isNotEmpty()) {
          reReadCount++
          out.add(LineLayout.buildLine(recognized, block, useCache, emptyList()))
          continue
        }
      }

      val text = if (ocrEnabled) {
        getOrRecognizeText(block)
      } else null

      // Without new OCR text, the line keeps its original text.
      out.add(translateLine(block, if (text != null) line.copy(text = text) else line))
    }

    // At most this many pending blocks are re-read from their crops
    var budget = 8
    for (block in pageData.pendingBlocks) {
      val prefs = TranslateService.settings().prefs
      // With the skip preference on (the default), blocks touching the page edge within 2.5 s of
      // the last move are skipped without using the budget.
      if (prefs.getBoolean("skipCutBlocks", true) &&
        SystemClock.elapsedRealtime() - service.lastMoveTime < 2500L &&
        LineLayout.touchesEdge(block, Box(0, 0, bitmap.width, bitmap.height))
      ) {
        continue
      }
      if (!ocrEnabled) {
        // The post-decrement lets the first eight blocks through; a read counts even when it
        // returns nothing.
        if (budget-- > 0) {
          val recognized = service.recognizeCrop(bitmap, block.box, recognizer)
          if (recognized.isNotEmpty()) {
            reReadCount++
            out.add(LineLayout.buildLine(recognized, block, useCache, emptyList()))
          }
        }
      } else {
        val text = getOrRecognizeText(block)
        if (text != null) {
          val box = block.box
          var chars = 0
          for (ch in text) {
            if (!CharClass.isSpace(ch)) {
              chars++
            }
          }
          // Spaces don't count, and at least 1 is kept so the area division below never divides by
          // zero.
          if (chars < 1) {
            chars = 1
          }
          // Font size estimated from the area available per character
          val estimated = sqrt(box.height() * box.width().toDouble() / chars).toInt()
          var maxSize = minOf(box.width(), box.height())
          if (maxSize < 8) {
            maxSize = 8
          }
          // Clamped to between 8 and the shorter box side; e.g. a 100 wide, 200 high box with 50
          // characters gives sqrt(400) = 20, kept as 20.
          val fontSize = estimated.coerceIn(8, maxSize)
          val lineCount: Int
          if (block.isVertical()) {
            // Vertical text stacks columns across the width: 100 / (20 × 1.2) = 4 lines.
            val count = (box.width() / (fontSize * 1.2f)).toInt()
            lineCount = if (count < 1) 1 else count
          } else {
            val count = (box.height() / (fontSize * 1.2f)).toInt()
            lineCount = if (count < 1) 1 else count
          }
          val sizes = ArrayList<Int>(lineCount)
          for (index in 0 until lineCount) {
            sizes.add(fontSize)
          }
          val sorted = sizes.sorted()
          // Every entry equals fontSize, so the median is fontSize.
          var median = sorted[sorted.size / 2]
          if (median < 1) {
            median = 1
          }
          // Minimum font is 80% of the median: 20 gives 16.
          val scaled = (median * 0.8f).toInt()
          val minFontSize = if (scaled < 1) 1 else scaled
          val lineSpacing: Int
          // Horizontal multi-line blocks get spacing of height over line count, floored at the
          // median: 200 high, 8 lines gives 25.
          if (lineCount > 1 && !block.isVertical()) {
            val spacing = box.height() / lineCount
            lineSpacing = if (spacing < median) median else spacing
          } else {
            lineSpacing = 0
          }
          out.add(
            translateLine(
              block,
              Block2(text, box, lineCount, median, 1.0f, minFontSize, lineSpacing, true, block.kind),
            ),
          )
        }
      }
    }

    val elapsed = SystemClock.elapsedRealtime() - startTime
    // Memory hits alone don't trigger the log; it needs crop reads, re-reads or postponed blocks.
    if (cropReads <= 0 && reReadCount <= 0 && pageData.postponedCount <= 0) {
      return out
    }
    // Shown when crops were read or memory was hit.
    val fromCrops =
      if (cropReads <= 0 && memoryHits <= 0) "" else ", read from crops $cropReads (from memory $memoryHits)"
    val reRead = if (reReadCount > 0) ", re-read $reReadCount" else ""
    val furigana = if (furiganaCaptions > 0) ", furigana captions $furiganaCaptions" else ""
    val postponed = pageData.postponedCount
    DebugLog.log(
      "manga: lines ${out.size}$fromCrops$reRead$furigana" +
        (if (postponed > 0) ", postponed at edge $postponed" else "") +
        ", $elapsed ms",
    )
    return out
  }
}
