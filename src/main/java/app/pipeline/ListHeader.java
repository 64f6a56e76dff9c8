package app.pipeline;

import android.content.Context;
import app.cyrarex.R;
import app.cyrarex.settings.ButtonContentLambda;
import app.cyrarex.settings.PermissionAction;
import app.cyrarex.settings.SettingsComponents;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Kind 1: the accessibility disclosure's "Agree" (opens the accessibility settings); kind 5: a names group's
// "all N names" link, which expands the group.
public final class ListHeader implements u7.n_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ListHeader(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        m0.q_2 c = (m0.q_2) composer;
        if (kind == 1) {
            return new ButtonContentLambda(new PermissionAction((v.v_2) first, (m0.z0_2) third, (Context) second), 1)
                    .invoke(c, changed);
        }
        m0.z0_2 expanded = (m0.z0_2) second;
        int count = ((List) third).size();
        SettingsComponents.textButton(h5.a_2.a(R.plurals.names_count, count, new Object[] {count}, c), 0L,
                (kotlin.jvm.functions.Function0<Object>) () -> {
                    Set shown = new HashSet((Set) expanded.getValue());
                    shown.add(first);
                    expanded.setValue(shown);
                    return f7.t_2.a;
                }, c, 0, 2);
        return f7.t_2.a;
    }
}
