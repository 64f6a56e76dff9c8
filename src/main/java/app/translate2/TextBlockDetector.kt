/*
 * Runs on-device text recognition on a bitmap and flattens the result into OcrBlock and OcrLine
 * values. A recognizer client is created once per NodeTracker and kept in a map. Before
 * recognition, an image-construction event with the bitmap's size and byte count is handed to a
 * background executor without waiting, at most once every 30 seconds. The recognition task is then
 * awaited, and lines and words lacking a positive-area box are dropped, as are words with blank
 * text.
 */
package app.translate2

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.SystemClock
import app.core.CoroutineRunner
import app.core.InstanceCache
import builders.ImageInfoBuilder
import chinese.ChineseTextRecognizerOptions
import clients.RecognizerClients
import devanagari.DevanagariTextRecognizerOptions
import dispatch.DetectionTask
import app.fragment.DispatchHelper
import executors.TaskExecutor
import firelog.FirelogEventBuilder
import firelog.FirelogEventFactory
import firelog.FirelogImageFormat
import firelog.FirelogInputType
import firelog.FirelogLogger
import firelog.FirelogPayloadBuilder
import firelog.FirelogPayloadType
import firelog.FirelogRecord
import glossary.NodeTracker
import image.InputImage
import japanese.JapaneseTextRecognizerOptions
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import korean.KoreanTextRecognizerOptions
import latin.LatinTextRecognizerOptions
import recognizer.TextDetectorImpl
import versions.LibraryVersions

class TextBlockDetector {
  /**
   * Holds one recognizer client per NodeTracker; it is read and filled only under the lock on this
   * instance, so concurrent callers share one client per key.
   */
  private val detectorCache = HashMap<NodeTracker, Any>()

  /** [detectText] under the name SuspendStepContinuation calls. */
  suspend fun detect(bitmap: Bitmap, tracker: NodeTracker): ArrayList<OcrBlock> = detectText(bitmap, tracker)

  /**
   * Suspends until the recognizer finishes; blocks with no usable line are omitted, so the result
   * may be empty.
   */
  suspend fun detectText(bitmap: Bitmap, tracker: NodeTracker): ArrayList<OcrBlock> {
    val detector = synchronized(this) {
      detectorCache.getOrPut(tracker) {
        // Any NodeTracker other than the five listed gets the Latin recognizer, and that client is
        // cached under the unlisted key.
        when (tracker) {
          NodeTracker.LATIN_INDEX -> RecognizerClients.create(LatinTextRecognizerOptions.DEFAULT)
          NodeTracker.CHINESE_INDEX -> RecognizerClients.create(ChineseTextRecognizerOptions())
          NodeTracker.JAPANESE_INDEX -> RecognizerClients.create(JapaneseTextRecognizerOptions())
          NodeTracker.KOREAN_INDEX -> RecognizerClients.create(KoreanTextRecognizerOptions())
          NodeTracker.DEVANAGARI_INDEX -> RecognizerClients.create(DevanagariTextRecognizerOptions())
          else -> RecognizerClients.create(LatinTextRecognizerOptions.DEFAULT)
        }
      }
    }

    val startTime = SystemClock.elapsedRealtime()

    val image = InputImage(bitmap)

    val inputHeight = bitmap.height
    val inputWidth = bitmap.width
    val byteCount = bitmap.allocationByteCount

    val detectionLogger = synchronized(FirelogEventFactory::class.java) {
      // Required-property check of the logger options; both flags are always set.
      val setProperties = (1 or 2).toByte()
      if (setProperties.toInt() != 3) {
        val missing = StringBuilder()
        if ((setProperties.toInt() and 1) == 0) {
          missing.append(" enableFirelog")
        }
        if ((setProperties.toInt() and 2) == 0) {
          missing.append(" firelogEventType")
        }
        throw IllegalStateException("Missing required properties:" + missing.toString())
      }
      val options = FirelogEventBuilder()
      synchronized(FirelogEventFactory::class.java) {
        // The factory's shared instance cache is created lazily; the same class lock is already
        // held by the enclosing block, and since monitors are reentrant the nested entry does not
        // block.
        if (FirelogEventFactory.instances == null) {
          FirelogEventFactory.instances = InstanceCache(3)
        }
        FirelogEventFactory.instances.get(options) as FirelogLogger
      }
    }

    // Milliseconds spent from startTime up to this point; it is logged as the event's duration.
    val inputConversionStartTime = SystemClock.elapsedRealtime() - startTime

    val eventType = FirelogInputType.INPUT_IMAGE_CONSTRUCTION
    val versionTask = detectionLogger.versionTask
    val activityStartTime = SystemClock.elapsedRealtime()
    val lastLogTimes = detectionLogger.lastLogTimes
    // Each event type is logged at most once every 30 seconds.
    if (lastLogTimes[eventType] == null ||
      activityStartTime - (lastLogTimes[eventType] as Long) > TimeUnit.SECONDS.toMillis(30L)
    ) {
      lastLogTimes[eventType] = activityStartTime
      val imageInfo = ImageInfoBuilder(5)
      imageInfo.format = FirelogImageFormat.BITMAP
      imageInfo.source = FirelogPayloadType.BITMAP
      // Masking with 0x7fffffff clears the sign bit, so each logged size is non-negative.
      imageInfo.byteCount = byteCount and 0x7fffffff
      imageInfo.height = inputHeight and 0x7fffffff
      imageInfo.width = inputWidth and 0x7fffffff
      imageInfo.durationMs = 0x7fffffffffffffffL and inputConversionStartTime
      imageInfo.rotation = 0
      val record = FirelogRecord(imageInfo)
      val payload = FirelogPayloadBuilder()
      payload.imageInfo = record
      val event = DispatchHelper(payload)
      // The version comes from the logger's task when that task has succeeded, and otherwise from
      // a lookup by the logger's library name.
      val version = if (versionTask.isSuccessful()) {
        versionTask.getResult() as String
      } else {
        LibraryVersions.instance.versionOf(detectionLogger.libraryName)
      }
      TaskExecutor.INSTANCE.execute(DetectionTask(detectionLogger, event, version))
    }

    // The cast assumes the cached client is a TextDetectorImpl and throws ClassCastException
    // otherwise.
    val text = CoroutineRunner.await((detector as TextDetectorImpl).process(image))
    val blocks = ArrayList<OcrBlock>()

    for (block in Collections.unmodifiableList(text.blocks)) {
      val lines = ArrayList<OcrLine>()
      for (line in block.lines) {
        val rect = line.box as Rect?

        val lineResult = if (rect == null || rect.width() <= 0 || rect.height() <= 0) null else {
          val confidence = line.confidence
          val words = ArrayList<OcrLine>()
          for (word in line.words) {
            val wordRect = word.box as Rect?

            val wordResult = if (wordRect == null || wordRect.width() <= 0 || wordRect.height() <= 0 || word.text.isBlank()) null else {
              // A confidence of zero or below is reported as 1.0, here for words and below for
              // lines.
              val wordConfidence = if (word.confidence > 0f) word.confidence else 1.0f
              // Words reuse OcrLine with an empty child list.
              OcrLine(word.text, Box(wordRect.left, wordRect.top, wordRect.right, wordRect.bottom), wordConfidence, emptyList<OcrLine>())
            }

            if (wordResult != null) {
              words.add(wordResult)
            }
          }
          OcrLine(line.text, Box(rect.left, rect.top, rect.right, rect.bottom), if (confidence > 0f) confidence else 1f, words)
        }

        if (lineResult != null) {
          lines.add(lineResult)
        }
      }
      // A block is kept only if at least one of its lines survived filtering.
      if (lines.isNotEmpty()) {
        blocks.add(OcrBlock(lines))
      }
    }

    return blocks
  }
}
