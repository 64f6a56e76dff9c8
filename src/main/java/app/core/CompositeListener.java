/*
 * Sends each k_2 to every listener in its list, which the constructor fills with one
 * ListenerAdapter.
 */
package app.core;

import a5.k_2;
import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements EventListener {
    public final ArrayList listeners;

    public CompositeListener(Context context, ListenerSource source) {
        ArrayList list = new ArrayList();
        // A null source fails here with NullPointerException, before the adapter is built.
        source.getClass();
        list.add(new ListenerAdapter(context, source));
        this.listeners = list;
    }

    @Override
    public final void dispatch(k_2 result) {
        for (EventListener listener : (ArrayList<EventListener>) this.listeners) {
            listener.dispatch(result);
        }
    }
}
