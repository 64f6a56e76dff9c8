// Stand-in (Kotlin, for a top-level extension): androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect
// under an invented package.
package graphics

fun geometry.PixelRect.toAndroidRect(): android.graphics.Rect = android.graphics.Rect(left, top, right, bottom)
