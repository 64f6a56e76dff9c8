// Stand-in: a pending pointer-event awaiter of androidx.compose.ui.input.pointer under an invented name.
package gesture;

public class PointerAwaiter {
    public concurrent.ResultContinuation<Object> continuation;
}
