// Stand-in: the listener that CompositeListener builds from a source, under an invented name (hands results on).
package app.core;

import android.content.Context;

public final class ListenerAdapter implements EventListener {
    private final ListenerSource source;

    public ListenerAdapter(Context context, ListenerSource source) {
        this.source = source;
    }

    @Override
    public void dispatch(a5.k_2 result) {
        source.dispatch(result);
    }
}
