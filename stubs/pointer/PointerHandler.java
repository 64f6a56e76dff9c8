// Stand-in: an androidx.compose.ui pointer-event handler under an invented name (handle; listener gets each event).
package pointer;

public class PointerHandler {
    public functions.ItemClickListener listener;

    public void handle(PointerInput input) {
    }
}
