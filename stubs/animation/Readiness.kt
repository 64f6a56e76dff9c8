// Stand-in (Kotlin, for a suspend-function value): androidx.compose.animation.core's wait for a non-zero animation
// duration scale under an invented name: true once the scale is above zero.
package animation

@Suppress("UNUSED_PARAMETER")
class ScaleReady(kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = (scale as Number).toFloat() > 0f
}
