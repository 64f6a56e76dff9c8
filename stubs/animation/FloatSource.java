// Stand-in: a Float-valued animation source of androidx.compose.animation.core under an invented name.
package animation;

public interface FloatSource {
    Object current();
}
