/*
 * Slides the floating bubble horizontally. Each animated Int becomes the window's x, and the
 * layout is applied again, but only while the service reports a slide. Once the animation
 * completes, the service is told to finish the slide.
 */
package app.cyrarex.pipeline

import android.animation.ValueAnimator
import android.view.WindowManager
import app.cyrarex.overlay.TranslateService

// Mueve la burbuja flotante horizontalmente mientras corre la animación.
class WindowSlideListener(private val service: TranslateService, private val params: WindowManager.LayoutParams, animator: ValueAnimator, private val bubble: FloatingBubbleView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        if (service.sliding) {
            val intValue = valueAnimator.animatedValue as Int
            params.x = intValue
            try {
                // Errors from updating the layout are ignored, so a failed update does not
                // interrupt the slide.
                service.wm.updateViewLayout(bubble, params)
            } catch (e: Throwable) {}
            if (valueAnimator.animatedFraction >= 1.0f) {
                service.finishSlide()
            }
        }
    }
}
