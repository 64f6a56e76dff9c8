// Stand-in: androidx.compose.foundation.gestures' DragGestureNode under an invented name: its config and the channel
// of its drag events.
package drag;

import kotlinx.coroutines.channels.Channel;

public class DragNode {
    public gestures.DragConfig config;
    public Channel<Object> events;
}
