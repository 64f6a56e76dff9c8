/*
 * Suspends the caller by polling the frame clock every 8 ms until its frame count leaves the start
 * value (mode 0) or has moved at least two frames past it (any other mode).
 */
package app.cyrarex.pipeline

import app.translate2.FrameClock
import kotlinx.coroutines.delay

internal class FrameWaiter(
  private val frameClock: FrameClock,
  private val startTimestamp: Long,
  private val mode: Int,
) {
  suspend fun waitWhileUnchanged() {
    while (frameClock.frameCount == startTimestamp) delay(8L)
  }

  suspend fun waitForTwoFrames() {
    while (frameClock.frameCount - startTimestamp < 2L) delay(8L)
  }

  suspend fun run() {
    when (mode) {
      0 -> waitWhileUnchanged()
      else -> waitForTwoFrames()
    }
  }
}
