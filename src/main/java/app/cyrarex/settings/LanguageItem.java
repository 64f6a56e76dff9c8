/*
 * Draws one entry of an indexed list of strings: the index argument picks the string, the labelFor
 * function turns it into display text, and tapping the text calls onSelect with the original
 * string. The tap handler is cached and rebuilt only when the callback or the string changes.
 */
package app.cyrarex.settings;

import app.core.LayerModifiers;
import b9.BoundArgAction;
import f7.Unit;
import u7.Function0;
import u7.Function1;
import u7.Function4;
import v7.Lambda;

import java.util.List;

public final class LanguageItem extends Lambda implements Function4 {
    public final List SafeWidget;
    public final Function1 TransactionContent;
    public final Function1 onSelect;

    public LanguageItem(List list, Function1 labelFor, Function1 onSelect) {
        super(4);
        this.SafeWidget = list;
        this.TransactionContent = labelFor;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        w.b_2 item = (w.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        m0.q_2 ActionBarColorChangeTaskResumeTransition = (m0.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The low bits of the flag record the checks: f(item) true adds 4, otherwise 2;
        // d(intValue) true adds 32, otherwise 16. With an incoming 128, both false give 128 + 2 +
        // 16 = 146, the only case where x() can allow skipping.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ActionBarColorChangeTaskResumeTransition.f(item) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ActionBarColorChangeTaskResumeTransition.d(intValue) ? 32 : 16;
        }
        if ((intValue2 & 147) == 146 && ActionBarColorChangeTaskResumeTransition.x()) {
            ActionBarColorChangeTaskResumeTransition.L();
        } else {
            // The index must lie within the list, or List.get throws IndexOutOfBoundsException.
            String str = (String) this.SafeWidget.get(intValue);
            ActionBarColorChangeTaskResumeTransition.Q(1917957998);
            String RequestRetryHeaderHelper2 = (String) this.TransactionContent.invoke(str);
            f2.i0_2 stateHolder = ((j0.u2_2) ActionBarColorChangeTaskResumeTransition.k(j0.v2_2.a)).j;
            long textColor = AppColors.textColor;
            y0.o_2 Layer2 = LayerModifiers.Layer(androidx.compose.foundation.layout.c_2.a, a0.e_2.a(10));
            Function1 select = this.onSelect;
            // | runs both checks every pass; the handler binds this string, so a reused row with a
            // new string gets a new handler.
            boolean changed = ActionBarColorChangeTaskResumeTransition.f(select) | ActionBarColorChangeTaskResumeTransition.f(str);
            Object ValidatableSlotAliases = ActionBarColorChangeTaskResumeTransition.G();
            if (changed || ValidatableSlotAliases == m0.l_2.a) {
                ValidatableSlotAliases = new BoundArgAction(select, 12, str);
                ActionBarColorChangeTaskResumeTransition.a0(ValidatableSlotAliases);
            }
            j0.t2.b(RequestRetryHeaderHelper2,
                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.d(Layer2, false, null, null,
                    (Function0) ValidatableSlotAliases, 7), 4, 12), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, stateHolder, ActionBarColorChangeTaskResumeTransition, 0, 0, 65528);
            ActionBarColorChangeTaskResumeTransition.p(false);
        }
        return Unit.INSTANCE;
    }
}
