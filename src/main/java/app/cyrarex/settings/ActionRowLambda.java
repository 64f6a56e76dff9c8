/*
 * Adapts a stored action-row description to a two-argument function. invoke takes a composer and
 * an Integer, then forwards the captured title, subtitle, checked and enabled flags, value and
 * action to one of two ActionButtons row builders, chosen by kind. Kind 0 treats the action as a
 * no-argument Function0, and every other kind treats it as a one-argument Function1.
 */
package app.cyrarex.settings;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean enabled;
    public final long value;
    public final Function onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public ActionRowLambda(String title, String subtitle, boolean checked, boolean enabled, long value, Function onAction, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.value = value;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The onAction object must match the kind given at construction: under kind 0 it is cast
        // to Function0, and under any other kind to Function1, and a mismatch throws
        // ClassCastException here.
        switch (this.kind) {
            case 0: {
                Function0 action = (Function0) this.onAction;
                m0.q_2 composer = (m0.q_2) p0;
                ((Integer) p1).intValue();
                // The incoming Integer is unboxed and dropped. The flags passed on come from
                // changedFlags with its low bit forced on, so 6 becomes 7 before m0.d_2.S.
                int changed = m0.d_2.S(this.changedFlags | 1);
                ActionButtons.actionRow(this.title, this.subtitle, this.checked, this.enabled, this.value, action, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Function1 onClick = (Function1) this.onAction;
                m0.q_2 composer = (m0.q_2) p0;
                ((Integer) p1).intValue();
                int changed = m0.d_2.S(this.changedFlags | 1);
                ActionButtons.valueActionRow(this.title, this.subtitle, this.checked, this.enabled, this.value, onClick, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
