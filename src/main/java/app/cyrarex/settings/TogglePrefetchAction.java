/*
 * Implements a no-argument action that, when g() is called, hands holder, the onDone callback and
 * a fixed on/off value to PrefetchSettings.setPrefetch. The second constructor turns a
 * functions.Action into the u7.a_2 that the class stores.
 */
package app.cyrarex.settings;

import glossary.AppHolder;

/** Click action that switches the setting on (variants 0 and default) or off (variant 1). */
public final class TogglePrefetchAction implements u7.a_2 {
    public final int variant;
    public final AppHolder holder;
    public final u7.a_2 onDone;

    public TogglePrefetchAction(AppHolder holder, u7.a_2 onDone, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.onDone = onDone;
    }

    // The practice screen hands its back action as a plain Function0.
    public TogglePrefetchAction(AppHolder holder, functions.Action onDone, int variant) {
        // An onDone that is already a u7.a_2 is kept as is; otherwise it is wrapped so that g()
        // forwards to invoke(). A null onDone is wrapped too and would throw NullPointerException
        // only if the wrapper's g() ran.
        this(holder, onDone instanceof u7.a_2 ? (u7.a_2) onDone : new u7.a_2() {
            @Override
            public Object g() {
                return onDone.invoke();
            }
        }, variant);
    }

    @Override
    public final Object g() {
        // Only variant 1 passes false; variant 0 and any other value pass true.
        switch (variant) {
            case 0:
                {
                    u7.a_2 callback = onDone;
                    PrefetchSettings.setPrefetch(holder, callback, true);
                    break;
                }
            case 1:
                {
                    u7.a_2 callback = onDone;
                    PrefetchSettings.setPrefetch(holder, callback, false);
                    break;
                }
            default:
                {
                    u7.a_2 callback = onDone;
                    PrefetchSettings.setPrefetch(holder, callback, true);
                    break;
                }
        }
        return f7.t_2.a;
    }
}
