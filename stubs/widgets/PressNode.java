// Stand-in: a press-tracking node of androidx.compose.foundation under an invented name (tracking, its interaction).
package widgets;

public class PressNode {
    public boolean tracking;
    public Refreshable interaction;

    public interface Refreshable {
        void refresh();
    }
}
