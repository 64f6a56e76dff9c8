// Stand-in: androidx.compose.ui.scrollcapture's ComposeScrollCaptureCallback under the name the R8 output filed it by.
// The stand-in lays nothing out and draws nothing: the captured area is the one asked for.
package app.cyrarex.worker

import android.view.ScrollCaptureSession
import geometry.PixelRect

interface ScrollCapture {
    suspend fun requestImage(session: ScrollCaptureSession, area: PixelRect): PixelRect = area
}
