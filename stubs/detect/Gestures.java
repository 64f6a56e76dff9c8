// Stand-in: androidx.compose.foundation.gestures' awaitEachGesture over a pointer-input node under an invented name.
// The stand-in has no pointer events: no gesture comes, so it ends at once.
package detect;

public final class Gestures {
    private Gestures() {
    }

    public static void awaitEach(input.InputNode node, Object loop) {
    }
}
