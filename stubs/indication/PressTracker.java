// Stand-in: a press-position holder of androidx.compose.foundation's indication under an invented name.
package indication;

public class PressTracker {
    public androidx.compose.runtime.MutableState<Object> pressState;
}
