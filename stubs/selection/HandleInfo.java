// Stand-in: androidx.compose.foundation.text.selection.SelectionHandleInfo under an invented name.
package selection;

public final class HandleInfo {
    public final Object handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public HandleInfo(Object handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
